/*
 * Serializable DingTalk notice request holding a rule id (labelled as the message id), the message
 * content and a list of staff ids.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@ApiModel(value = "钉钉通知消息请求类")
@Data
public class DingtalkNoticeMsgRequestDTO implements Serializable {

  @ApiModelProperty(value = "消息id")
  private String ruleId;

  @ApiModelProperty(value = "内容")
  private String content;

  @ApiModelProperty(value = "员工ID")
  private List<String> staffIds;
}
