/*
 * Pins down the static lookup helpers of several enums: which key each helper matches (numeric
 * code, string code, constant name or label) and that an unknown key gives null rather than an
 * exception. The third test shows that the project enums differ in what they match.
 */
package com.dravivan.xzht.xzhtcommon.enums;

import com.dravivan.xzht.xzhtcommon.enums.project.ProjectFundSourceEnum;
import com.dravivan.xzht.xzhtcommon.enums.project.ProjectStatusEnum;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class EnumLookupsTest {

    @Test
    void contractLogAndExamOpinionLookups() {
        assertEquals("起草", ContractLogEnum.getNameByCode(1));
        assertSame(ContractLogEnum.FILE, ContractLogEnum.getEnumByCode(7));
        // Unknown codes, whether positive or negative, give null from both the name and the enum
        // lookup.
        assertNull(ContractLogEnum.getNameByCode(99));
        assertNull(ContractLogEnum.getEnumByCode(-1));
        // The code is a string; "6" maps to a service bean name and "7" has none.
        assertEquals("lawyerFourStrategyServiceImpl", ExamOpinionEnum.getServiceNameByCode("6"));
        assertNull(ExamOpinionEnum.getServiceNameByCode("7"));
        assertEquals("律师审查意见2", ExamOpinionEnum.getCodeMap().get("2"));
    }

    @Test
    void catalogueAndTemplateLookups() {
        // The type depends on both arguments: for "51100", "0" gives "3", "1" gives "2" and "5"
        // gives null.
        assertEquals("3", MakeCatalogueEnum.getTypeByCode("51100", "0"));
        assertEquals("2", MakeCatalogueEnum.getTypeByCode("51100", "1"));
        assertNull(MakeCatalogueEnum.getTypeByCode("51100", "5"));
        assertEquals("圆形无五角星", OfficialTemplateEnums.getOfficialTemplateEnumsName("NONE"));
        assertEquals("红色", OfficialTemplateEnums.getOfficialTemplateEnumsName("RED"));
        // Matching is case-sensitive on the constant name, so "red" finds nothing and a null code
        // gives null.
        assertNull(OfficialTemplateEnums.getOfficialTemplateEnumsName("red"));
        assertSame(OfficialTemplateEnums.STAR, OfficialTemplateEnums.getOfficialTemplateEnumsByCode("STAR"));
        assertNull(OfficialTemplateEnums.getOfficialTemplateEnumsByCode(null));
    }

    @Test
    void projectLookupsMatchConstantNamesOrLabelsAsDocumented() {
        // Matches the constant name and returns its label; passing the label or an empty string
        // gives null.
        assertEquals("债务", ProjectFundSourceEnum.getValueByObject("DEBT"));
        assertNull(ProjectFundSourceEnum.getValueByObject("债务"));
        assertNull(ProjectFundSourceEnum.getValueByObject(""));
        assertEquals(3, ProjectStatusEnum.getOrderByName("招标中"));
        // getOrderByName matches labels, so "招标中" gives 3, while a constant name gives 0 rather
        // than null.
        assertEquals(0, ProjectStatusEnum.getOrderByName("IN_TENDER"));
        assertEquals("已归档", ProjectStatusEnum.getNameByCode("ARCHIVED"));
        assertNull(ProjectStatusEnum.getNameByCode("已归档"));
    }
}
