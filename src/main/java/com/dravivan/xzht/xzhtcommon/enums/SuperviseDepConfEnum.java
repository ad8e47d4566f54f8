/*
 * Configuration types, each a numeric code string paired with a Chinese label. The text before the
 * hyphen names the configuration area and the text after it names the item, e.g. 司法局配置-审批任务分派人.
 * The enum offers no lookup by code.
 */
package com.dravivan.xzht.xzhtcommon.enums;

/**
 * 配置类型枚举类
 */

public enum SuperviseDepConfEnum {
	SUPERVISE_BUILD_ROAD("51100000", "监察部门配置-建设工程类（道路）"),
	SUPERVISE_BUILD_HOUSE("51200000", "监察部门配置-建设工程类（房建）"),
	SUPERVISE_BUILD_WATER("51300000", "监察部门配置-建设工程类（水利）"),
	SUPERVISE_BUILD_MUNICIPAL("51400000", "监察部门配置-建设工程类（市政）"),
	SUPERVISE_BUILD_OTHER("51500000", "监察部门配置-建设工程类（其他）"),
	SUPERVISE_COUNTRY("52000000", "监察部门配置-国有资产租赁类"),
	SUPERVISE_SERVER("53000000", "监察部门配置-保洁服务类"),
	INSPECT_DEPARTMENT("61000", "纪检部门配置-纪检部门"),
	LEAD_GROUP("71000", "领导小组配置-领导小组"),
	LAW_DEPARTMENT("81000", "司法局配置-司法局"),
	LAW_DEPARTMENT_PERSON("91000", "司法局配置-审批任务分派人"),
	COM_DEPARTMENT_PERSON("101000", "发改委配置-审批任务分派人"),
	COM_DEPARTMENT("111000", "发改委配置-发改委"),
	FINANCE_DEPARTMENT("121000", "财政局通知配置-财政局");

	/**
	 * Kept as text, so callers must compare codes as strings. The codes differ in length, e.g.
	 * 51100000 versus 61000, so text order does not match numeric order.
	 */
	private String code;

	private String name;

	private SuperviseDepConfEnum(String code, String name) {
		this.code = code;
		this.name = name;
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
}
