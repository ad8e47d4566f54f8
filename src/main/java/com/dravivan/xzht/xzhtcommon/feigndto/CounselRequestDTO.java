package com.dravivan.xzht.xzhtcommon.feigndto;

import com.dravivan.xzht.xzhtcommon.base.PageRequestDTO;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 搜索法律顾问信息
 */
@Data
public class CounselRequestDTO extends PageRequestDTO implements Serializable {

  /**
   * 姓名/手机号码
   */
  private String keyword;

  /**
   * 建设单位
   */
  private String constructionUnit;

  /**
   * 资质类型
   */
  private String counselType;
}
