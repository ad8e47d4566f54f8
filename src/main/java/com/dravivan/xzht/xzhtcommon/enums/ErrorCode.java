package com.dravivan.xzht.xzhtcommon.enums;

/**
 * <p>ErrorCode</p>
 */
public enum ErrorCode {

	/*------------------------通用----------------------*/
	OVER_INTEGRAL_VALUE(9988), // 积分余额不足
	/**
	 * Codes are not unique here. USER_NOT_EXISTS_SB and DICT_TYPE_IS_EMPTY share 2011, and
	 * NAME_EXISTS and QUESCODE1 share 7001, so a reverse lookup by value cannot tell them apart.
	 */
	UNEXCEPTED(9999), // 未知异常
	error(-1), // 未知异常
	SUCCESS(1000), // 成功
	USER_NOT_LOGIN(1001), // 用户未登录
	AUTH_TOKEN_EXPIRE(1002), // 认证令牌过期
	ILLEGAL_PARAMETER(1003), // 非法参数
	ACCESS_DENIED(1004), // 权限不足
	RESULT_EMPTY(1005), // 结果为空
	FAIL_DATABASE(1006), // 操作数据库失败
	RESULT_NOT_EMPTY(1007), // 非法查询

	/*-----------------2000-2999 用户/组织架构相关错误码-------------------*/
	USER_NOT_EXISTS(2001), // 用户不存在
	SMS_CODE_INCORRECT(2002), // 短信验证码错误
	USER_NAME_NOT_EXISTS(2003), // 邮箱不存在
	PASSWORD_IS_WRONG(2004), // 密码错误
	PHONE_CODE_IS_WRONG(2005), // 手机号不存在
	EMAIL_CODE_IS_WRONG(2006), // 邮箱验证码错误
	USER_ID_IS_EMPTY(2009), // 用户id不存在
	MOBILE_PHONE_IS_EMPTY(2010), // 用户手机号为空
	USER_NOT_EXISTS_SB(2011), // 没有该用户
	DICT_TYPE_IS_EMPTY(2011), // 字典查询,返回类型为空
	ORG_ID_IS_EMPTY(2012), // orgId 为空
	PASSWORD_IS_BLANK(2013), // 原密码为空
	PASSWORD_FORMAT_IS_WRONG(2014), //密码格式错误
	OLD_AND_NEW_ARE_THE_SAME(2015),//原密码跟新密码相同
	/**
	 * ORG_NOT_EXISTS uses 1009, which lies outside the 2000-2999 range of its section.
	 */
	ORG_NOT_EXISTS(1009), // 组织不存在

	/*-----------------3000-3999 文件相关错误码-------------------*/
	FILE_SIZE_OVERRUN(3001),// 文件超过大小
	EMPTY_FILE(3002), // 文件为空
	FILE_NAME_IS_EMPTY(3003), // 文件名为空
	/**
	 * SIGN_MAX uses 8889, which lies outside the 3000-3999 file range.
	 */
	SIGN_MAX(8889), //签署的数量超过方案规定的数量
	FILE_TYPE_IS_WRONG(3005), // 文件类型错误
	FAIL_FILE(3006), // 文件查询失败

	/*-----------------4000-4999 注册/个人中心相关错误码-------------------*/
	MOBILE_EXITS(4001), // 手机号已存在
	IDCARD_EXITS(4003), // 身份证号已存在
	NAME_IDCARD_MISMATCHING(4002), //姓名、身份证不匹配
	LOGIN_NAME_EXITS(4010), // 登录名已存在
	MOBILE_PHONE_OLD_IS_WRONG(4012), // 原手机号错误

	/*-----------------5000-5999 服务序列/服务产品相关错误码-------------------*/
	QUOTA_INSUFFICIENT(5001), // 套餐额度不足
	NOT_IN_TIME(5002), // 不在时间段

	/*-----------------7000-7999 讲座培训/讲座系列相关错误码-------------------*/
	NAME_EXISTS(7001), // 名称已存在
	/**
	 * The codes 6001 to 6006 sit under the 7000-7999 header and do not follow that range.
	 */
	MAXIMUM_CODE(6001), // 个人报名次数已达上限
	MAXIMUM_EXAM(6002), // 个人考试次数已达上限
	OFF_LINE(6003), // 讲座已下线
	DELETE(6004), //讲座已删除
	OVER_TIME(6005), //报名时间已经过期
	FINISH(6006), //讲座已经结束
	QUESCODE1(7001), // 问卷名称已存在
	QUESCODE2(7002), // 问卷已上线
	QUESCODE3(7003), // 不属于该课程下,无法修改
	COURESE_RECALL(7004), // 已经获取过了
	ALREADY_USED(7005), // 已经使用过了
	COURSE_OFLLINE(7006), //课程已经下线,无法奖励积分
	LACK_OF_INTEGRAL(7007), //积分不足
	NOT_ADOPT_SELF(7008), //不能采纳自己的评论
	ALREADY_ADOPT(7009), // 已经采纳过了
	INFORMATION_TITLE_IS_EXIT(7010), //标题重复
	INFORMATION_OPERATION_CONDITION(7011),//上下线失败


	/*-----------------8000-8999 活动相关错误码-------------------*/
	SIGN_TO_AUDIT(8001), // 待审核
	SIGN_ALREADY_PASSED(8002), // 已通过
	SIGN_REFUSE(8003), // "已被拒绝"
	SIGN_UNREGISTERED(8004), // "已取消报名"
	SIGN_NUMBER_IS_FULL(8005), // 报名人数已限满
	PROJECT_REVKED(8011), //该项目已不存在，请联系管理员。
	SIGN_IN_END(8012), //签到已截止
	ACTIVITY_NOT_EXISTS(8013), //活动不存在
	ACTIVITY_OUTNUM(8014), //活动人数已满
	ACTIVITY_NOT_DELETE(8015), //已报名或完成的活动不能删除

	/*-----------------8100-8199 小区论坛-------------------*/
	COMMUNITY_NOT_EXISTS(8101), // 该小区不存在
	COMMUNITY_IS_CLOSE(8102),   // 该小区已关闭
	COMMUNITY_POST_NOT_PERMISSIONS(8103),  //您不是该小区的居民,无权发帖,如需帮助请联系管理员
	COMMUNITY_POST_DELETE(8104),  //此帖子已被删除了
	COMMENT_DELETE(8105),  //此评论已被删除了


	/*-----------------8500-8599 合同类型相关错误-------------------*/

	CLASSIFY_EXISTS(8501), // 合同类型已存在
	CLASSIFY_NO_EXISTS(8502), // 合同类型不存在

	/*-----------------8600-8699 结案相关错误-------------------*/
	CASES_EXISTS(8601), // 该合同已结案

	/*-----------------9000-9099 评价服务相关错误码-------------------*/
	EVALUATE_FINISHED(9000), // 主体已评价
	EVALUATE_CONTRACT_NOT_EXISTS(9001), // 合同不存在
	EVALUATE_COUNTERPART_NOT_EXISTS(9002), // 相对方主体不存在

	/*-----------------9100-9199 履约流程相关错误码-------------------*/
	PERFORM_NODE_IS_NULL(9100), // 流程节点不存在
	PERFORM_NODE_MISSING_FIX_NODE(9101), // 缺失末端节点
	PERFORM_SCHEDULE_YES(9102), // 已存在推进
	PERFORM_IS_OCR(9103), // 该节点正在进行识别
	PERFORM_ERROR_OCR(9104), // OCR识别错误，请重新识别
	;

	private int value;

	ErrorCode(int value) {
		this.value = value;
	}

	/**
	 * Only the number is exposed; the meaning lives only in the source comments.
	 */
	public int getValue() {
		return this.value;
	}
}
