/*
 * Maps review-opinion codes "1" to "6" to a description, a .docx template file name and a strategy
 * service name. A static block copies the constants into two code-keyed maps, one to service name
 * and one to description, and the static lookups read only those maps. Codes are strings, so
 * callers must pass "3", not 3.
 */
package com.dravivan.xzht.xzhtcommon.enums;

import java.util.HashMap;
import java.util.Map;

public enum ExamOpinionEnum {
    LAWYER_ONE("1","律师审查意见1","lawyer_one.docx","lawyerOneStrategyServiceImpl") ,
    LAWYER_TWO("2","律师审查意见2","lawyer_two.docx","lawyerTwoStrategyServiceImpl"),
    LAWYER_THREE("3","律师法律意见3","lawyer_three.docx","lawyerThreeStrategyServiceImpl"),
    NEED_BID("4","需要公开招标类司法局审查意见","need_bid.docx","needBidStrategyServiceImpl"),
    NORMAL("5","一般合同司法局审查意见","normal.docx","normalStrategyServiceImpl"),
    LAWYER_FOUR("6","律师法律意见4","lawyer_four.docx","lawyerFourStrategyServiceImpl");


    private static Map<String,String> map;
    private static Map<String,String> codeMap;
    static{
        // Enum static initialisers run after all constants are constructed, so values() already
        // holds all six here.
        ExamOpinionEnum[] values = ExamOpinionEnum.values();
        map = new HashMap<String,String>();
        codeMap = new HashMap<String,String>();
        for(ExamOpinionEnum e : values){
            // A repeated code would keep only the last constant's entry in each map.
            map.put(e.getCode(), e.getServiceName());
            codeMap.put(e.getCode(), e.getDesc());
        }
    }

    ExamOpinionEnum(String code, String desc, String path, String serviceName) {
        this.code = code;
        this.desc = desc;
        this.path = path;
        this.serviceName = serviceName;
    }

    ExamOpinionEnum(String code,String desc) {
        this.code=code;
        this.desc=desc;
    }

    ExamOpinionEnum(String code,String desc,String path) {
        this.code=code;
        this.desc=desc;
        this.path=path;
    }

    /**
     * Hands back the map itself, so a caller that modifies it changes what later lookups see.
     */
    public static Map<String,String> getCodeMap(){
        return codeMap;
    }
    /**
     * Unknown codes, such as "7", give null.
     */
    public static String getServiceNameByCode(String code){
        return map.get(code);
    }

    private String code;
    private String desc;
    private String path;
    private String serviceName;

    public String getCode() {
        return code;
    }

    /**
     * The maps are filled once, so setCode or setServiceName later does not change what the static
     * lookups return.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
