/*
 * Serializable Lombok @Data DTO for one legal counsel list entry; it declares no fields.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 法律顾问列表信息
 */
@Data
@ApiModel("法律顾问列表信息")
public class CounselListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
