/*
 * Bid section types, each pairing a Chinese label with an order number from 1 to 10 that follows
 * declaration order. The enum has only getters and no lookup.
 */
package com.dravivan.xzht.xzhtcommon.enums.project;

/**
 * 标段类型
 */

public enum ProjectTypeEnum {


	/**勘察*/
	SURVEY("勘察", 1),
	/**设计*/
	DESIGN("设计", 2),
	/**勘察设计*/
	SURVEY_AND_DESIGN("勘察设计", 3),
	/**监理*/
	SUPERVISION("监理", 4),
	/**施工*/
	CONSTRUCTION("施工", 5),
	/**材料设备*/
	MATERIAL_EQUIPMENT("材料设备", 6),
	/**代理选定（综合评估法）*/
	AGENT_SELECTION_COMPREHENSIVE_EVALUATION_METHOD("代理选定（综合评估法）", 7),
	/**代理选定（随机抽取法）*/
	AGENT_SELECTION_RANDOM_EXTRACTION_METHOD("代理选定（随机抽取法）", 8),
	/**代理选定（综合打分法）*/
	AGENT_SELECTION_COMPREHENSIVE_SCORING_METHOD("代理选定（综合打分法）", 9),
	/**其他*/
	OTHER("其他", 10);


	// 成员变量
	private String value;
	/**
	 * Boxed Integer filled from int literals, so it is never null for these constants.
	 */
	private Integer order;

	// 构造方法
	ProjectTypeEnum(String value, Integer order) {
		this.value = value;
		this.order = order;
	}


	public String getValue() {
		return this.value;
	}
	public Integer getOrder() {
		return this.order;
	}
}
