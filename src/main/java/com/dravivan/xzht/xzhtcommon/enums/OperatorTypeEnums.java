/*
 * Fixed set of operator types, each a code string equal to its constant name plus a Chinese label,
 * exposed only through getters.
 */
package com.dravivan.xzht.xzhtcommon.enums;

public enum OperatorTypeEnums {

	INIT("INIT","初始化流程实例"),
	END("END","结束流程实例"),
	PROCESS("PROCESS","处理节点"),
	ASSIGN("ASSIGN","指派节点");
	private String code;
	private String name;

	private OperatorTypeEnums(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
