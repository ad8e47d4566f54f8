/*
 * Serializable request carrying factor entries, the template id and template URL for generating a
 * file; Lombok generates accessors and Swagger documents each field.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("生成文件请求dto")
public class GenerateFileRequestDTO implements Serializable {

    @ApiModelProperty(value = "要素信息", required = true)
    private List<TemplateFactorDTO> list;

    @ApiModelProperty("当前模板id")
    private String biddingTemplateId;

    @ApiModelProperty("模板url")
    private String templateUrl;

    /**
     * Held as a String, so the codes are compared as text such as "0", not as integers.
     */
    @ApiModelProperty("type: 0：合同  1：招标")
    private String type;
}
