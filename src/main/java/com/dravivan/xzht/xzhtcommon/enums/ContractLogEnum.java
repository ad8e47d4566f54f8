/*
 * Lists contract stages used in operation logs, from planned (code 0) through drafting, review,
 * signing, filing, performance and termination to archiving (code 7), each with a display name, a
 * group and a label shown with the stage. Two static lookups scan values() in declaration order to
 * turn a code into its name or its constant.
 */
package com.dravivan.xzht.xzhtcommon.enums;

/**
 * @description: 操作日志枚举
 * @title: ContractLogEnum
 */
@SuppressWarnings("ALL")
public enum ContractLogEnum {
    WAIT_DRADT("计划中", 0,"3","") ,
    DRADT( "起草", 1,"3","起草人："),
    REVIEW( "审查", 2,"3","审查人："),
    SIGN( "签订", 3,"3","签订人："),
    RECORD( "备案", 4,"3","备案人："),
    PERFORMANCE("履约",5,"3","履约周期"),
    ENDC("终结",6,"3","终结人"),
    FILE("归档",7,"3","");
    ContractLogEnum(String name,int code,String group,String user) {
        this.name=name;
        this.code=code;
        this.group=group;
        this.user=user;
    }

    private String name;
    private int code;
    private String group;
    private String user;

    // 根据code确定名称
    public static String getNameByCode(int code) {
        // Returns null when no constant has the code, for example 8 or -1; getEnumByCode behaves
        // the same.
        for (ContractLogEnum c : ContractLogEnum.values()) {
            if (code==(c.getCode())) {
                return c.getName();
            }
        }
        return null;
    }

    public static ContractLogEnum getEnumByCode(int code) {
        for (ContractLogEnum c : ContractLogEnum.values()) {
            if (code==(c.getCode())) {
                return c;
            }
        }
        return null;
    }



    public int getCode() {
        return code;
    }

    /**
     * Setters change the single shared constant, so any change is seen by every later lookup in
     * the JVM.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
