/*
 * Serializable response that returns legal counsel results as two separate MyBatis-Plus pages,
 * recommended counsels and other counsels. Each page carries its own records and paging counts, so
 * the two lists page independently.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 法律顾问分页返回信息
 */
@ApiModel(description = "法律顾问分页返回信息")
@Data
public class ContractReviewResponseDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @ApiModelProperty(notes = "推荐顾问")
  private Page<CounselListResponseDTO> recommendCounselList;

  @ApiModelProperty(notes = "其他顾问")
  private Page<CounselListResponseDTO> otherCounselList;
}
