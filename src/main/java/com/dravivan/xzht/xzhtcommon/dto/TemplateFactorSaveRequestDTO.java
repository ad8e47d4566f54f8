/*
 * Carries one filled-in template factor as a key/value pair tied to a contract or bidding document
 * and its template, with a type label and a required flag, serialisable and documented for
 * Swagger.
 */
package com.dravivan.xzht.xzhtcommon.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/***
 * @description : 模板要素填写历史表
 */
@ApiModel(value = "模板要素填写历史表")
@EqualsAndHashCode
@ToString
@Data
public class TemplateFactorSaveRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "合同/招标文件id")
	private Long biddingId;
	
	@ApiModelProperty(value = "招标模板id")
	private Long biddingTemplateId;
	
	@ApiModelProperty(value = "属性名字")
	private String templateKey;
	
	@ApiModelProperty(value = "属性值")
	private String templateValue;
	
	@ApiModelProperty(value = "属性类型")
	private String dataType;
	
	/**
	 * Boxed Boolean, so it may be null as well as true or false.
	 */
	@ApiModelProperty(value = "是否必填")
	private Boolean required;

}
