/*
 * Contract for result codes: an int value plus its description text.
 */
package com.dravivan.xzht.xzhtcommon.enums;

public interface ResultCode {

	/**
	 * 获取返回码
	 */
	int value();

	/**
	 * 返回描述
	 */
	String desc();
}
