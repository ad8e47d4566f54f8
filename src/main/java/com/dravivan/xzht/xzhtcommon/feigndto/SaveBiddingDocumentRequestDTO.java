/*
 * Serializable Lombok @Data DTO for bidding document information; it declares no fields.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 招标相关信息
 */
@Data
@ApiModel("招标相关信息")
public class SaveBiddingDocumentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
