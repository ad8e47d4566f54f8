/*
 * Risk types for another contract category, pairing a Chinese description with order numbers 1 to
 * 5 in declaration order, with OTHER last.
 */
package com.dravivan.xzht.xzhtcommon.enums.project;

public enum RiskType4GyzcEnum {
	/**转租情况自报*/
	ZZQKZB("转租情况自报", 1),
	/**承租方租金逾期*/
	CZFZJYQ("承租方租金逾期", 2),
	/**承租方履约不能*/
	CZFLYBN("承租方履约不能", 3),
	/**不可抗力*/
	BKKL("不可抗力", 4),
	/**其他*/
	OTHER("其他", 5);

	// 成员变量
	private String value;
	private Integer order;

	// 构造方法
	RiskType4GyzcEnum(String value, Integer order) {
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
