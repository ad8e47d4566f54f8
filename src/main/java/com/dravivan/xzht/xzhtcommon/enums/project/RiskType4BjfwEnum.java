/*
 * Risk types for one contract category, each pairing a Chinese risk description with an order
 * number from 1 to 6 in declaration order, with OTHER last as the catch-all.
 */
package com.dravivan.xzht.xzhtcommon.enums.project;

public enum RiskType4BjfwEnum {
	/**合同相对方风险（司法风险、经营风险）*/
	SFJYFX("合同相对方风险（司法风险、经营风险）", 1),
	/**承包方故意拖延、消极怠工行为等违约行为*/
	XJDG("承包方故意拖延、消极怠工行为等违约行为", 2),
	/**因承包方原因造成重大及以上安全事故*/
	AQSG("因承包方原因造成重大及以上安全事故", 3),
	/**承包方将中标合同转包或违法分包*/
	WFFB("承包方将中标合同转包或违法分包", 4),
	/**因单方、双方原因或不可抗拒因素导致合同目的不能实现*/
	BKKJ("因单方、双方原因或不可抗拒因素导致合同目的不能实现", 5),
	/**其他*/
	OTHER("其他", 6);

	// 成员变量
	private String value;
	private Integer order;

	// 构造方法
	RiskType4BjfwEnum(String value, Integer order) {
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
