package com.dravivan.xzht.xzhtcommon.feigndto;

import java.io.Serializable;

import lombok.Data;

/**
 * @category 要素配置明细请求参数
 */
@Data
public class FactorsDetailReqDTO implements Serializable {

    /**
     * 合同模板id
     */
    private String templateId;
    /**
     * 招标文件id
     */
    private String biddingId;
}
