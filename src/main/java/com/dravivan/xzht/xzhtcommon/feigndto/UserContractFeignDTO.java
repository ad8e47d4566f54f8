/*
 * Serializable carrier pairing a type code with a list of contracts, with getters, setters, equals
 * and hashCode generated by Lombok.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(value = "用户负责的项目（负责人或主管领导）")
public class UserContractFeignDTO implements Serializable {
    @ApiModelProperty(value = "类型：0：没有负责的合同 1： 负责人 2：主管领导(合同正在变更或移交) 3：可移交的合同")
    private String type;

    @ApiModelProperty(value = "合同列表")
    private List<ContractFeignDTO> contractFeignDTO;

}
