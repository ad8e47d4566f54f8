/*
 * Carries one enum's short class name together with its ordered list of value/name items, so pages
 * can read all enums in a single response.
 */
package com.dravivan.xzht.xzhtcommon.utils.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 枚举信息DTO
 */
@Data
@ApiModel("枚举信息DTO")
public class EnumInfoResponseDTO implements Serializable {
    private static final long serialVersionUID = -9039550394187491001L;
    /**
     * 名字
     */
    @ApiModelProperty("名字")
    private String className;

    /**
     * 枚举信息列表
     */
    @ApiModelProperty("枚举信息列表")
    private List<TypeResponseDTO> enumInfoList;

    /**
     * Keeps the list reference as passed; at load time this is the same sorted list that is also
     * cached per class.
     */
    public EnumInfoResponseDTO(String className, List<TypeResponseDTO> enumInfoList) {
        this.className = className;
        this.enumInfoList = enumInfoList;
    }
}
