/*
 * Serializable Lombok @Data DTO for paging request parameters; it declares no fields.
 */
package com.dravivan.xzht.xzhtcommon.base;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 分页请求参数
 */
@Data
@ApiModel("分页请求参数")
public class PageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
