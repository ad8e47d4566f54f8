/*
 * Holds one contract-signing record returned to callers: the two parties, each side's signing
 * flag, time, organisation and URL, the signing mode, review status and attachment links. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and @ApiModel labels the type for
 * Swagger.
 */
package com.dravivan.xzht.xzhtcommon.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * Flags are Boolean wrappers, so each can be null as well as true or false, and Lombok names their
 * getters getPartASign, getIsHeiBai and so on, not isX.
 */
@Data
@ApiModel(value = "合同签订")
public class ContractSignResponseDTO {

    /**
     * 主键
     */
    private String id;

    /**
     * 合同id
     */
    private String contractId;

    /**
     * 合同文件id
     */
    private String fileId;

    /**
     * 甲方用户id
     */
    private String partAUserId;

    /**
     * 乙方相对方id
     */
    private String partBOppositeId;

    /**
     * 甲方是否签约: true 已签合同 ;false 未签合同
     */
    private Boolean partASign;

    /**
     * 乙方是否签约: true 已签合同 ;false 未签合同
     */
    private Boolean partBSign;

    /**
     * 签约方式： 0 纸质合同签约 ；1 电子合同签约
     */
    private Integer signMode;

    /**
     * 合同签约时间
     */
    private String signTime;

    /**
     * 签约生效期限
     */
    private Integer timeLimit;

    /**
     * 合同文件名称
     */
    private String fileName;
    /**
     * 合同审核状态
     */
    private Integer checkStatus;

    /**
     * 甲方部门签署时间
     */
    private String partASignTime;

    /**
     * 乙方部门签署时间
     */
    private String partBSignTime;

    /**
     * 审核失败，甲方部门上传的附件Url
     */
    private String checkFailUrl;

    /**
     * 审核失败，大厅上传的附件Url
     */
    private String checkFailUrlTwo;

    private String flowId;

    private String esignFileId;

    private String esignFileUrl;

    private String partASignOrg;

    private String partASignUser;

    private String partASignUserName;

    private String partBSignOrg;

    private String partASignUrl;

    private String partBSignUrl;

    /**
     * Kept as a String rather than a Boolean, so callers compare its text.
     */
    private String isUpdate;
    //A方经办人签署结果
    private String signResultA;

    /**
     * Party B's counterpart of signResultA.
     */
    private String signResultB;

    //签署单位 -1表示政法委
    private String aOrg;
    //政法委B方签署经办人
    private String partBSignUser;
    //是否黑白名单
    private Boolean isHeiBai;

}
