/*
 * Enum of template options, each constant pairing a code string with a Chinese display label. The
 * two static lookups scan values() in declaration order and match the code with
 * StringUtils.equals, returning either the constant or its label.
 */
package com.dravivan.xzht.xzhtcommon.enums;

import org.apache.commons.lang.StringUtils;

public enum OfficialTemplateEnums {
	RED("RED", "红色"),
	BLUE("BLUE", "蓝色"),
	BLACK("BLACK", "黑色"),
	TEMPLATE_ROUND("TEMPLATE_ROUND", "圆章"),
	TEMPLATE_OVAL("TEMPLATE_OVAL", "椭圆章"),
	STAR("STAR", "圆形有五角星"),
	NONE("NONE", "圆形无五角星");


	private String code;
	private String name;

	private OfficialTemplateEnums(String code, String name) {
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

	/**
	 * Returns null for a null or unknown code. Since each code equals its constant's name, a match
	 * yields the same constant as valueOf would, but without throwing.
	 */
	public static OfficialTemplateEnums getOfficialTemplateEnumsByCode(String code) {
		for (OfficialTemplateEnums officialTemplateEnums : OfficialTemplateEnums.values()) {
			if (StringUtils.equals(code, officialTemplateEnums.getCode())) {
				return officialTemplateEnums;
			}
		}
		return null;
	}

	/**
	 * Same scan as the lookup above, but it yields only the label, e.g. "STAR" gives 圆形有五角星;
	 * returns null when nothing matches.
	 */
	public static String getOfficialTemplateEnumsName(String code) {
		for (OfficialTemplateEnums officialTemplateEnums : OfficialTemplateEnums.values()) {
			if (StringUtils.equals(code, officialTemplateEnums.getCode())) {
				return officialTemplateEnums.getName();
			}
		}
		return null;
	}

}
