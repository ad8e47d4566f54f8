/*
 * Serializable Lombok @Data DTO for contract information; it declares no fields.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 合同信息
 */
@Data
@ApiModel("合同信息")
public class ContractFeignDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
