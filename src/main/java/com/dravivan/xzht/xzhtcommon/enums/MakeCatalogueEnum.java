/*
 * Catalogue entries for bidding and contract documents, each with a display name, a category code
 * such as "51200", a type and a group: "1" for the BIDDING constants, "0" for the CONTRACT ones
 * and GENERAL, "5" for change. getTypeByCode picks the type from a code and group pair.
 */
package com.dravivan.xzht.xzhtcommon.enums;

@SuppressWarnings("ALL")
public enum MakeCatalogueEnum {

    BIDDING_BUILD("建设工程施工招标", "51200", "1","1"),
    BIDDING_ROAD("道路工程招标", "51100", "2","1"),
    CONTRACT_ROAD("公路施工合同", "51100", "3","0"),
    CONTRACT_BUILD("建设工程施工合同", "51200", "4","0"),
    CONTRACT_CHANGE("变更", "5", "5","5"),
    BIDDING_IRRIGATION("水利工程招标", "51300", "5","1"),
    CONTRACT_IRRIGATION("水利工程合同", "51300", "6","0"),
    CONTRACT_CIVICISM("市政合同", "51400", "4","0"),
    BIDDING_CIVICISM("市政招标", "51400", "1","1"),
    GENERAL("通用合同", "00000", "0","0")
    ;

    MakeCatalogueEnum(String name,String code,String type,String group){
        this.name=name;
        this.code=code;
        this.type=type;
        this.group=group;
    }

    private String name;
    private String code;
    private String type;
    private String group;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static String getTypeByCode(String code, String group) {
        for (MakeCatalogueEnum c : MakeCatalogueEnum.values()) {
            // Both must match, compared null-safely; the first match in declaration order wins.
            // Example: ("51200","1") gives BIDDING_BUILD's "1", ("51200","0") gives
            // CONTRACT_BUILD's "4", and ("51200","5") matches nothing and returns null.
            if (org.apache.commons.lang.StringUtils.equals(code,c.getCode())&&org.apache.commons.lang.StringUtils.equals(group,c.getGroup())) {
                return c.type;
            }
        }
        return null;
    }

    public String getGroup() {
        return group;
    }
    public void setGroup(String group) {
        this.group = group;
    }
}
