/*
 * Risk types concerning the construction unit, each a Chinese description with an order number
 * from 1 to 13 matching declaration order, ending with OTHER.
 */
package com.dravivan.xzht.xzhtcommon.enums.project;

/**
 * 风险类型
 */

public enum RiskTypeEnum {

	/**施工单位账户被冻结*/
	FREEZE("施工单位账户被冻结", 1),
	/**施工单位涉及诉讼*/
	LAWSUIT("施工单位涉及诉讼", 2),
	/**施工单位拖欠农民工工资*/
	ARREARS("施工单位拖欠农民工工资", 3),
	/**施工单位发生安全事故*/
	ACCIDENT("施工单位发生安全事故",4),
	/**施工单位使用假冒伪劣产品或劣质材料*/
	INFERIOR("施工单位使用假冒伪劣产品或劣质材料",5),
	/**施工单位施工质量不达标*/
	NOT_STANDARD("施工单位施工质量不达标",6),
	/**施工单位施工进度缓慢，拖延工期*/
	SLOW("施工单位施工进度缓慢，拖延工期",7),
	/**施工单位项目经理未到场*/
	NOT_PRESENT("施工单位项目经理未到场",8),
	/**施工单位人员（项目经理、产品负责人等）未经同意更换*/
	DISAGREE("施工单位人员（项目经理、产品负责人等）未经同意更换",9),
	/**施工单位将中标合同转包或违法分包*/
	SUBCONTRACT("施工单位将中标合同转包或违法分包",10),
	/**施工单位串标等被行政处罚*/
	PUNISH("施工单位串标等被行政处罚",11),
	/**施工单位移交竣工材料不完整*/
	INCOMPLETE("施工单位移交竣工材料不完整",12),
	/**其他风险*/
	OTHER("其他风险",13);

	// 成员变量
	private String value;
	/**
	 * Set only by the constructor and read by getOrder. Nothing here checks that it is unique, so
	 * a new constant needs the next free number chosen by hand.
	 */
	private Integer order;

	// 构造方法
	RiskTypeEnum(String value, Integer order) {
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
}
