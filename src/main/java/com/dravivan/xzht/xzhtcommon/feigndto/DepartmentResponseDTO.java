/*
 * Serializable Lombok @Data DTO for department information; it declares no fields.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

/**
 * 部门信息
 */
@Data
@ApiModel("部门信息")
public class DepartmentResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
