/*
 * Two mark states with Integer codes: MARKING is 0, MARKED is 1.
 */
package com.dravivan.xzht.xzhtcommon.enums;

public enum MarkStatusEnum {

    MARKING(0),
    MARKED(1);
    private Integer code;

    MarkStatusEnum(Integer code){
        this.code=code;
    }

    public Integer getCode() {
        return code;
    }

}
