/*
 * Serializable request body that bundles a project id, bidding data, required element data for
 * file generation, contract data and a department id. Bean Validation checks the two NotNull
 * fields, and Lombok generates the accessors and both constructors.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BiddingDocFactorsReqDTO implements Serializable {

    /**
     * NotNull rejects only null, so an empty project id string still passes validation.
     */
    @NotNull(message = "项目id不能为空")
    private String projectId;
    /**
     * 招标相关信息
     */
    @ApiModelProperty(value = "招标相关信息")
    private SaveBiddingDocumentRequestDTO biddingDocumentRequestDTO;

    /**
     * 要素信息
     */
    @ApiModelProperty(value = "要素信息")
    @NotNull(message = "要素信息不能为空")
    private GenerateFileRequestDTO generateFileRequestDTO;

    /**
     * 合同相关信息
     */
    @ApiModelProperty(value = "合同相关信息")
    private SaveContractRequestDTO contractRequestDTO;

    /**
     * 部门id
     */
    @ApiModelProperty(hidden = true)
    private String deptId;

}
