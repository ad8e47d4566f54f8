/*
 * Carries the success and failure counts returned after an Excel import. Lombok generates the
 * accessors, equals, hashCode, toString and both constructors, and Swagger documents the class.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "导入excel返回信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExportExcelResponseDTO implements Serializable {

    @ApiModelProperty(value = "成功条数")
    private Integer successNum;

    @ApiModelProperty(value = "失败条数")
    private Integer failNum;
}
