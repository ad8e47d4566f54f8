/*
 * Node kinds (judge, fork, join, start, end, common), each holding a code equal to its constant
 * name and a Chinese label.
 */
package com.dravivan.xzht.xzhtcommon.enums;

public enum NodeTypeEnums {

	JUDGE("JUDGE","判断"),
	
	FORK("FORK","分支"),
	
	JOIN("JOIN","合并"),
	
	START("START","开始"),
	
	END("END","结束"),

	COMMON("COMMON","普通");
	
	private String code;
	
	private String name;
	
	NodeTypeEnums(String code,String name){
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
