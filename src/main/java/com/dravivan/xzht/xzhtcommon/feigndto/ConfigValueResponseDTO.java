/*
 * Serializable pair of a configuration value's id and display name, with Lombok accessors and
 * explicit no-argument and two-argument constructors.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 配置响应类
 */
@Data
@ApiModel("配置响应类")
public class ConfigValueResponseDTO implements Serializable {

  @ApiModelProperty(value = "配置值ID")
  private String valueId;

  @ApiModelProperty("配置值名称")
  private String valueName;

  public ConfigValueResponseDTO() {
  }

  /**
   * The id comes first and the name second; both are stored as given.
   */
  public ConfigValueResponseDTO(String valueId, String valueName) {
    this.valueId = valueId;
    this.valueName = valueName;
  }
}
