/*
 * Carries the data of one contract-signing request: the contract, the signing mode, each party's
 * signing flags, times, organisations, accounts and signature addresses, the authenticity-check
 * result with its failure file addresses, and file and flow identifiers. It holds no logic, so any
 * checks on these values happen wherever the object is used.
 */
package com.dravivan.xzht.xzhtcommon.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode, toString and a no-argument constructor,
 * since no field is final.
 */
@Data
public class ContractSignRequestDTO {

    private String id;

    /**
     * 合同ID
     */
    @ApiModelProperty(value = "合同id", required = true)
    private String contractId;

    /**
     * 合同签订方式 （1：在线签订，2线下签订）
     */
    @ApiModelProperty(value = " 合同签订方式 （1：在线签订，2线下签订）", required = true)
    private Integer signMode;

    /**
     * 甲方
     */
    @ApiModelProperty("甲方")
    private String partAUserId;

    /**
     * 乙方
     */
    @ApiModelProperty("乙方")
    private String partBOppositeId;

    /**
     * 甲方是否签订
     */
    @ApiModelProperty("甲方是否签订")
    private Boolean partASign;

    /**
     * 乙方是否签订
     */
    @ApiModelProperty("乙方是否签订")
    private Boolean partBSign;

    private String fileId;

    /**
     * 验真状态 （0：未通过，1通过）
     */
    @ApiModelProperty("验真状态 （0：未通过，1通过）")
    private Integer checkStatus;

    /**
     * 验真失败文件地址
     */
    @ApiModelProperty("验真失败文件地址")
    private String checkFailUrl;

    /**
     * 验真失败文件地址two
     */
    @ApiModelProperty("验真失败文件地址two")
    private String checkFailUrlTwo;

    /**
     * These three fields have no ApiModelProperty, so Swagger lists them without a description.
     */
    private String flowId;

    private String esignFileId;

    private String esignFileUrl;

    /**
     * 甲方签字时间
     */
    private String partASignTime;

    /**
     * 乙方签字时间
     */
    private String partBSignTime;

    /**
     * 签订时间
     */
    private String signTime;

    /**
     * 甲方机构名称
     */
    private String partASignOrg;

    /**
     * 线下签订前端传签订人,线上签订时前端传甲方e签宝签订用户账户
     */
    @ApiModelProperty("线下签订前端传签订人,线上签订时前端传甲方e签宝签订用户账户")
    private String partASignUser;

    /**
     * 乙方机构名称
     */
    private String partBSignOrg;
    /**
     * 甲方签名地址
     */
    private String partASignUrl;
    /**
     * 乙方签名地址
     */
    private String partBSignUrl;

    /**
     * Lombok names the accessors getAOrg and setAOrg for this field.
     */
    private String aOrg;

    /**
     * 乙方签署账号
     */
    private String partBSignUser;

    /**
     * These are plain strings, so no format or allowed values are enforced here.
     */
    private String signResultA;
    private String signResultB;
}
