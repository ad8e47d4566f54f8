/*
 * Carries one counterpart company record for public-resource synchronisation: project, manager,
 * company name, award date and bid amount, with Lombok generating accessors, equality and
 * toString.
 */
package com.dravivan.xzht.xzhtcommon.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(value="公共资源同步相对方企业信息")
@Data
@EqualsAndHashCode
@ToString
public class GgzySyncCompanyReqDTO {
	@ApiModelProperty(value = "项目名称")
	private String uuid;
	@ApiModelProperty(value = "项目名称")
	private String projectName;
	@ApiModelProperty(value = "项目经理")
	private String projectManager;
	@ApiModelProperty(value = "企业名称")
	private String companyName;
	@ApiModelProperty(value = "中标日期")
	private String zbrq;
	/**
	 * Award date and bid amount stay raw strings, so nothing here parses them.
	 */
	@ApiModelProperty(value = "中标单位报价")
	private String bidMoney;
}
