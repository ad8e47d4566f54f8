/*
 * Funding sources for a project, each a Chinese label and a display order from 1 to 7.
 * getValueByObject turns a constant's name into its label.
 */
package com.dravivan.xzht.xzhtcommon.enums.project;

import org.apache.commons.lang3.StringUtils;

public enum ProjectFundSourceEnum {
	/**上级补助*/
	SUPERIOR_SUBSIDY("上级补助", 1),
	/**区财政资金*/
	FINANCIAL_CO_ORDINATION("区财政资金", 2),
	/**封闭运行*/
	CLOSED_OPERATION("封闭运行", 3),
	/**单位自筹*/
	SELF_ARRANGE("单位自筹", 4),
	/**其他*/
	OTHER("其他", 5),
	/**债务*/
	DEBT("债务", 6),
	/**社会投资*/
	SOCIAL_INVESTMENT("社会投资", 7);



	// 成员变量
	private String value;
	/**
	 * Sort position, which matches declaration order for every constant here.
	 */
	private Integer order;

	// 构造方法
	ProjectFundSourceEnum(String value, Integer order) {
		this.value = value;
		this.order = order;
	}

	// 普通方法
	public String getValue() {
		return this.value;
	}
	public Integer getOrder() {
		return this.order;
	}

	/**
	 * Resolves by exact constant name through valueOf, so "DEBT" gives 债务. A null, empty or
	 * unknown name such as "debt" gives null instead of an exception.
	 */
	public static String getValueByObject(String projectFundSourceEnumString) {
		if (StringUtils.isEmpty(projectFundSourceEnumString)) {
			return null;
		}
		ProjectFundSourceEnum valueOf;
		try {
			valueOf = valueOf(projectFundSourceEnumString);
		} catch (IllegalArgumentException e) {
			// 未知的枚举名
			return null;
		}
		return valueOf == null ? null : valueOf.getValue();
	}
}
