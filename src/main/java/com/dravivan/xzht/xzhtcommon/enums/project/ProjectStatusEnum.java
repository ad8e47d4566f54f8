/*
 * Bid section statuses, each with a Chinese label and an order number. Two static scans map a
 * label to its order and a constant name to its label.
 */
package com.dravivan.xzht.xzhtcommon.enums.project;

import org.apache.commons.lang.StringUtils;

/**
 * 标段状态
 */

public enum ProjectStatusEnum {

	/*标段状态*/
	/**不招标*/
	NOT_BIDDING("不招标", 1),
	/**待招标*/
	PENDING_TENDER("待招标", 2),
	/**招标中*/
	IN_TENDER("招标中", 3),
	/**已定标*/
	CALIBRATED("已定标", 4),
	/**已归档*/
	ARCHIVED("已归档",10);

	private String value;
	/**
	 * Not contiguous: ARCHIVED jumps to 10 after CALIBRATED's 4.
	 */
	private Integer order;

	// 构造方法
	ProjectStatusEnum(String value, Integer order) {
		this.value = value;
		this.order = order;
	}

	/**
	 * Matches on the label, not the constant name: "已定标" gives 4. Any unmatched or null input
	 * gives 0, which no constant uses.
	 */
	public static int getOrderByName(String name){
		for(ProjectStatusEnum projectStatusEnum:values()){
			if(StringUtils.equals(name,projectStatusEnum.getValue())){
				return projectStatusEnum.getOrder();
			}
		}
		return 0;
	}

	/**
	 * Matches the constant name exactly, e.g. "ARCHIVED" gives 已归档; returns null when nothing
	 * matches.
	 */
	public static String getNameByCode(String projectStatus){
		for(ProjectStatusEnum projectStatusEnum:values()){
			if(StringUtils.equals(projectStatus,projectStatusEnum.name())){
				return projectStatusEnum.getValue();
			}
		}
		return null;
	}

	public String getValue() {
		return this.value;
	}

	public Integer getOrder() {
		return this.order;
	}
}
