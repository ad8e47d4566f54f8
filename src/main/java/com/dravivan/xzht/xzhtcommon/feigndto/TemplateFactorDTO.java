/*
 * Holds one template element as a key/value pair plus an id; with no serialVersionUID, the JVM
 * derives one from the class shape.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
* 定义类注解,参数:模型描述
*/
@ApiModel(value="生成文件请求dto")
@Data
public class TemplateFactorDTO implements Serializable {

    /**
     * 模板要素key
     */
    @ApiModelProperty(value="模板要素key")
    private String templateKey;

    /**
     * 模板要素值
     */
    @ApiModelProperty(value="模板要素值")
    private String templateValue;

    private String biddingTemplateFactorId;

}
