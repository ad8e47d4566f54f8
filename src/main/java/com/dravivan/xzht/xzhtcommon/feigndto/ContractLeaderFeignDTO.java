/*
 * Serializable request that moves a department's supervising leader from the current user id to a
 * new user id. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 合同主管领导人变更实体类
 */
@Data
@ApiModel("合同主管领导人变更实体类")
public class ContractLeaderFeignDTO implements Serializable {

  @ApiModelProperty("当前主管领导ID")
  private String currentUserId;

  @ApiModelProperty("新主管领导ID")
  private String newUserId;

  @ApiModelProperty("部门ID")
  private String departmentId;

}
