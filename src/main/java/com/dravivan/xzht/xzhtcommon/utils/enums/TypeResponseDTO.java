/*
 * Serializable name/value/order triple describing one enum item in API responses. Lombok generates
 * the accessors, equals and a constructor taking name, value and order in declaration order.
 */
package com.dravivan.xzht.xzhtcommon.utils.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * Description: 枚举项DTO
 */
@Data
@AllArgsConstructor
@ApiModel("枚举项DTO")
public class TypeResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 名字（中文描述）
     */
    @ApiModelProperty("名字")
    private String name;

    /**
     * 值（枚举常量）
     */
    @ApiModelProperty("值")
    private String value;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer order;
}
