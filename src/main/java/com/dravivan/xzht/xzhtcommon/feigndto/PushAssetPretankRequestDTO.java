/*
 * Holds one flat record that joins contract, room, rent and tenant values in a single object, with
 * one assetId and roomId per instance. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString. Jackson reads and writes the three LocalDateTime fields as strings in the
 * pattern yyyy-MM-dd HH:mm:ss, so a value with a T separator or without seconds fails to parse.
 * Other dates such as firstDate, dueDate and registrationDate, and every area and amount, are
 * plain Strings whose format is not checked here.
 */
package com.dravivan.xzht.xzhtcommon.feigndto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 推送资产请求参数
 */
@Data
public class PushAssetPretankRequestDTO implements Serializable {

    /**
     * Fixed at 1, so Java serialization accepts streams from earlier builds of this class; after a
     * field change, old streams are matched field by field instead of being rejected.
     */
    private static final long serialVersionUID = 1L;
//    机构/公司编码
    private String orgId;
//	协议-合同编号
    private String contractCode;
//	协议-名称
    private String name;
//	协议-合同的最新签订时间
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime signingDate;
//	协议-签订单位经办人
    private String unitHandler;
//	协议-经办人联系电话
    private String phone;
//	状态-交易方式编码
    private String wayToTrade;
//	协议-租赁面积
    private String totalArea;
//	协议-租金类型
    private String rentType;
//	协议-房间数
    private String totalNumber;
//	资产-资产编码:[对应规则]
    private String assetId;
//	房间-房间编码:[对应规则]
    private String roomId;
//	房间-土地面积
    private String landArea;
//	房间-房间面积
    private String roomArea;
//	房间-分摊面积
    private String sharedArea;
//	房间-租赁用途
    private String leaseUse;
//	房间-租赁起始日期
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime dateCommenced;
//	房间-租赁终止日期
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime dateClosed;
//	房间-合同总额
    private String totalContractAmount;
//	房间-年租金额
    private String annualRent;
//	租金-已付租金
    private String payTheRent;
//	租金-首次租金收缴日期
    private String firstDate;
//	房间-租赁保证金
    private String deposit;
//	租金-应付额
    private String shouldPayTheAmount;
//	租金-应付日期
    private String dueDate;
//	客户信息-客户名称
    private String tenant;
//	客户-联系电话
    private String tenantPhone;
//	客户-营业执照号码
    private String businessLicense;
//	客户-注册日期
    private String registrationDate;
//	客户-客户类型
    private String tenantType;
//	客户-租户地址
    private String tenantsAddress;
//	客户-客户其他信息
    private String detailedInstructions;
}
