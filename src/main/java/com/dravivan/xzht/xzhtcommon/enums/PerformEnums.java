/*
 * Flat table of status and type codes, grouped by the third constructor argument. Constants
 * sharing a group string form one code list, and within a group the code strings are distinct,
 * while the same code such as "0" recurs across groups. Since this enum offers no lookup, a caller
 * must use both code and group to identify a constant.
 */
package com.dravivan.xzht.xzhtcommon.enums;

public enum PerformEnums {
	NODE_OBJECT_DEVELOPER("发包人", "0", "1"),
	NODE_OBJECT_CONTRACTOR("承包人", "1", "1"),

	NODE_TYPE_PAYMENT("支付节点", "0", "2"),
	NODE_TYPE_PERFORMANCE("履约节点", "1", "2"),
	NODE_TYPE_FIX_PERFORMANCE("固定履约节点", "2", "2"),

	PERFORM_STATUS_WAITING("待履约", "0", "3"),
	PERFORM_STATUS_PROCESSING("正常履约", "1", "3"),
	PERFORM_STATUS_OVERDUE("超期履约", "2", "3"),
	PERFORM_STATUS_COMPLETE("履约完成", "3", "3"),
	PERFORM_STATUS_EXPIRED("已超期", "4", "3"),
	PERFORM_STATUS_ABNORMAL("金额异常", "5", "3"),
	PERFORM_STATUS_ZFWC("支付完成", "10", "3"),

	PERFORM_ON_TIME("未按时履约", "0", "4"),
	PERFORM_NOT_ON_TIME("按时履约", "1", "4"),

	FILE_CHECK_WAITING("材料审核中", "0", "5"),
	FILE_CHECK_PASS("材料审核通过", "1", "5"),
	FILE_CHECK_FAIL("材料审核不通过", "2", "5"),

	NODE_CHECK_WAITING("节点审核中", "0", "6"),
	NODE_CHECK_PASS("节点审核通过", "1", "6"),
	NODE_CHECK_FAIL("节点审核不通过", "2", "6"),

	NODE_FIXED("固定节点", "0", "7"),
	NODE_CUSTOMIZE("预制节点", "1", "7"),

	SCHEDULE_NO("履约计划表未生成", "0", "8"),
	SCHEDULE_YES("履约计划表已生成", "1", "8");

	private String name;
	private String code;
	/**
	 * Group key, "1" through "8". Codes are unique only within one group, e.g. code "1" is
	 * NODE_OBJECT_CONTRACTOR in group "1" but NODE_TYPE_PERFORMANCE in group "2".
	 */
	private String group;

	/**
	 * Arguments come in label, code, group order, unlike the code-first order of most other enums
	 * here.
	 */
	PerformEnums(String name, String code, String group) {
		this.name = name;
		this.code = code;
		this.group = group;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
}
