/*
 * Tests CommonUtils static helpers: splitting an object's fields into two maps, file size and file
 * name helpers, string conversions and ratio formatting. Each case places an edge value such as
 * null, zero, a missing file or a wrong format next to a normal value, to pin down the fallback
 * the helper returns.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class CommonUtilsTest {

    /**
     * The declared types String, List and ArrayList show which fields the split places where.
     */
    static class Sample {
        private String name = "合同";
        private List<String> tags = Arrays.asList("a");
        private ArrayList<String> more = new ArrayList<>();
    }

    @Test
    void objToMapPutsFieldsDeclaredAsListApart() {
        Map<String, Object> map = CommonUtils.objToMap(new Sample());
        Map<?, ?> common = (Map<?, ?>) map.get("common");
        Map<?, ?> list = (Map<?, ?>) map.get("list");
        // "more" is declared as ArrayList yet lands in common, so the split follows the declared
        // List type, not the runtime value.
        assertEquals(Arrays.asList("more", "name"), common.keySet().stream().map(Object::toString).sorted().toList());
        assertEquals("合同", common.get("name"));
        assertEquals(Arrays.asList("a"), list.get("tags"));
        assertEquals(1, list.size());
    }

    @Test
    void fileHelpers(@TempDir Path dir) throws Exception {
        // Five zero bytes; the name has two dots, to show where the prefix is cut.
        Path file = Files.write(dir.resolve("a.b.docx"), new byte[5]);
        assertEquals(5L, CommonUtils.getFileSize(file.toString()));
        // A directory and a missing path both give 0 rather than an error.
        assertEquals(0L, CommonUtils.getFileSize(dir.toString()));
        assertEquals(0L, CommonUtils.getFileSize(dir.resolve("missing").toString()));
        // The prefix ends at the first dot, so "a.b.docx" gives "a"; a name without a dot comes
        // back whole.
        assertEquals("a", CommonUtils.getFileNamePrefix("a.b.docx"));
        assertEquals("readme", CommonUtils.getFileNamePrefix("readme"));
        assertNull(CommonUtils.getFileNamePrefix(null));
    }

    @Test
    void stringConversionsReturnNullOnBadInput() {
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), CommonUtils.formateDate());
        assertEquals(new BigDecimal("1.50"), CommonUtils.strToBigDecimal("1.50"));
        assertNull(CommonUtils.strToBigDecimal("x"));
        // Built in the system default zone, because the full "yyyy-MM-dd HH:mm:ss" string is
        // expected to be read in that zone; a date without a time gives null.
        Date date = Date.from(LocalDateTime.of(2024, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant());
        assertEquals(date, CommonUtils.strToDate("2024-01-02 03:04:05"));
        assertNull(CommonUtils.strToDate("2024-01-02"));
        assertEquals(12L, CommonUtils.strToLong("12"));
        assertNull(CommonUtils.strToLong("1.2"));
        // Only "是" and "否" map, to "1" and "0"; anything else gives null.
        assertEquals("1", CommonUtils.strToBoolean("是"));
        assertEquals("0", CommonUtils.strToBoolean("否"));
        assertNull(CommonUtils.strToBoolean("yes"));
    }

    @Test
    void ratioRates() {
        // Number form: 1/3 gives a percentage with two decimals, "33.33", while a whole result
        // such as 100 has none; a null denominator returns the numerator and a null numerator
        // returns "0".
        assertEquals("33.33", CommonUtils.getRatioRate(1, 3));
        assertEquals("100", CommonUtils.getRatioRate(1, 1));
        assertEquals("5", CommonUtils.getRatioRate(5, null));
        assertEquals("0", CommonUtils.getRatioRate(null, 4));
        // String form returns a BigDecimal with scale 4, so 1/4 gives 25.0000; a zero denominator
        // returns the numerator as given ("3"), while a zero numerator still gets scale 4.
        assertEquals("25.0000", CommonUtils.getRatioRate("1", "4").toPlainString());
        assertEquals("3", CommonUtils.getRatioRate("3", "0").toPlainString());
        assertEquals("0.0000", CommonUtils.getRatioRate("0", "5").toPlainString());
    }
}
