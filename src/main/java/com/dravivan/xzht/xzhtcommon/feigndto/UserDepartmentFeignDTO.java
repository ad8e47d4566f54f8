/*
 * Serializable Lombok @Data DTO linking a department and a user; it declares no fields.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 部门-用户关联信息
 */
@Data
@ApiModel("部门-用户关联信息")
public class UserDepartmentFeignDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
