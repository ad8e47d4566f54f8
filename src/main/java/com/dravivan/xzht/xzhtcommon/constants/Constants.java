/*
 * Holds shared string constants: cache key names for tokens, notice data, the admin password and
 * login counts, a default error message, document suffixes and a mark name.
 */
package com.dravivan.xzht.xzhtcommon.constants;

public class Constants {
	
	public static final String PREFEX = "xzht";
	
	/**
	 * 用户权限TOKEN缓存KEY
	 */
	public final static String TOKEN_KEY = "TOKEN_KEY";
	
	/**
	 * 用户在天眼查app中TOKEN
	 */
	public final static String TYC_KEY = "TYC_KEY";
	
	/**
	 * 用户在成长中心TOKEN
	 */
	public final static String CZ_TOKEN_KEY = "CZ_TOKEN_KEY";

	
	/**
	 * refresh token TOKEN
	 */

	public final static String REFRESH_TOKEN_KEY = "REFRESH_TOKEN_KEY";
	
	/**
	 * 通知铃铛缓存KEY
	 */
	public final static String NOTICE_BELL_KEY = "NOTICE_BELL_KEY";

	public final static String ADMIN_PWD_KEY = "ADMIN_PWD_KEY";

	public final static String USER_LOGIN_COUNT = "USER_LOGIN_COUNT";

	/**
	 * Fallback message, meaning internal server error.
	 */
	public final static String DEFAULT_MESSAGES = "服务器内部错误";

	/**
	 * The suffixes are stored without a leading dot.
	 */
	public final static String WORD_SUFFIX = "docx";

	public final static String PDF_SUFFIX = "pdf";

	/**
	 * Holds "mark" without the underscore that CommentParam adds to marked file names.
	 */
	public final static String MARK_FILENAME = "mark";
}
