package com.dravivan.xzht.xzhtcommon.feigndto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 钉钉基础数据
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DingTalkDataDTO implements Serializable {

    /**
     * 部门信息
     */
    private List<DepartmentResponseDTO> departmentList;

    /**
     * 用户信息
     */
    private List<UserFeignDTO> userList;

    /**
     * 部门-用户关联信息
     */
    private List<UserDepartmentFeignDTO> userDepartmentList;

}
