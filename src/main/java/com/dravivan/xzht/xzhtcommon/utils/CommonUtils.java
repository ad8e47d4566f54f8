/*
 * Static helpers for reflection and file lookups, and for formatting. A set of lenient parsers
 * turns strings into numbers, dates or "1"/"0" and yields null instead of throwing. Two ratio
 * methods turn part/total pairs into percentages at four-decimal precision. Missing inputs and
 * zero totals are handled without raising an error.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class CommonUtils {
    public static String getUUID() {
        // Yields 32 lowercase hex characters from a random UUID with its hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 对象转map
     *
     * @param obj
     * @return
     */
    public static Map<String, Object> objToMap(Object obj) {
        Map<String, Object> commonMap = new HashMap<String, Object>();
        Map<String, Object> listMap = new HashMap<String, Object>();
        Map<String, Object> resultMap = new HashMap<String, Object>();
        // Only fields declared on the object's own runtime class are read, static ones included;
        // inherited fields are not.
        Field[] fields = obj.getClass().getDeclaredFields();
        try {
            for (int i = 0, len = fields.length; i < len; i++) {
                String varName = fields[i].getName();
                boolean accessFlag = fields[i].isAccessible();
                fields[i].setAccessible(true);
                // Only fields whose declared type is exactly List go under "list"; a field typed
                // ArrayList or Set lands under "common".
                if (fields[i].getType().equals(List.class)) {
                    Object o = fields[i].get(obj);
                    listMap.put(varName, o);
                    // The field's earlier accessibility is put back after each read.
                    fields[i].setAccessible(accessFlag);
                } else {
                    Object o = fields[i].get(obj);
                    commonMap.put(varName, o);
                    fields[i].setAccessible(accessFlag);
                }

            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
        resultMap.put("common", commonMap);
        resultMap.put("list", listMap);
        return resultMap;
    }

    public static Long getFileSize(String filePath) {
        File file = new File(filePath);
        // A missing path or a directory gives 0 rather than an error.
        if (file.exists() && file.isFile()) {
            return file.length();
        }
        return 0L;
    }

    /**
     * 获取文件名称前缀
     *
     * @param fileName
     * @return
     */
    public static String getFileNamePrefix(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return fileName;
        }

        // Cuts at the first dot, so "a.tar.gz" gives "a"; a name with no dot comes back unchanged.
        int dotIndex = fileName.indexOf(".");
        if (dotIndex < 0) {
            return fileName;
        }
        return fileName.substring(0, dotIndex);
    }

    /**
     * 格式化日期
     *
     * @return
     */
    public static String formateDate() {
        // Formats today's date in the default time zone, using Chinese year, month and day
        // markers.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(new Date());
    }


    /**
     * str转BigDecimal
     *
     * @param str
     * @return
     */
    public static BigDecimal strToBigDecimal(String str) {
        BigDecimal result = null;
        try {
            // Unparseable or null input leaves the result null instead of throwing.
            result = new BigDecimal(str);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * str转Date
     *
     * @param str
     * @return
     */
    public static Date strToDate(String str) {
        Date result = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = simpleDateFormat.parse(str);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * str转Long
     *
     * @param str
     * @return
     */
    public static Long strToLong(String str) {
        Long result = null;
        try {
            result = Long.valueOf(str);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 是/否转"1"/"0"
     *
     * @param str
     * @return
     */
    public static String strToBoolean(String str) {
        String result = null;
        try {
            // Only the exact strings 是 and 否 map to "1" and "0"; any other value, including null,
            // gives null.
            if ("是".equals(str)) {
                result = "1";
            } else if ("否".equals(str)) {
                result = "0";
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取比例
     *
     * @param part
     * @param total
     * @return
     */
    public static String getRatioRate(Integer part, Integer total) {
        // Null counts become 0 here, so a null total takes the zero-total branch.
        int partInt = getIntValue(part);
        int totalInt = getIntValue(total);

        // With no total, the part is returned as is; part 5 and total 0 give "5".
        if (totalInt == 0) {
            return partInt + "";
        }

        BigDecimal rate;
        if (partInt == 0) {
            // Keeps four decimals so the result formats like the divided case.
            rate = new BigDecimal(partInt).setScale(4, RoundingMode.HALF_UP);
        } else {
            // Example: 1/3 gives 0.3333, and 1/2 gives 0.5000.
            rate = new BigDecimal(partInt).divide(new BigDecimal(totalInt), 4, RoundingMode.HALF_UP);
        }

        // The product always has scale 4 ending in "00", so setScale(2) needs no rounding mode.
        // For 1/3, 33.3300 becomes "33.33"; for 1/2, 50.00 becomes "50". Part 0 gives "0", and
        // 12.50 keeps its trailing zero.
        return String.valueOf(rate.multiply(new BigDecimal("100")).setScale(2)).replace(".00", "");
    }

    /**
     * 获取比例
     *
     * @param part
     * @param total
     * @return
     */
    public static BigDecimal getRatioRate(String part, String total) {


        // Only the literal "0" counts as zero here; the part string is then parsed and returned
        // unchanged.
        if (total.equals("0")) {
            return new BigDecimal(part);
        }

        BigDecimal rate;
        if (part.equals("0")) {
            rate = new BigDecimal(part).setScale(4, RoundingMode.HALF_UP);
        } else {
            rate = new BigDecimal(part).divide(new BigDecimal(total), 4, RoundingMode.HALF_UP);
        }

        // The scale is left unchanged, so "1" over "4" gives 25.0000.
        return rate.multiply(new BigDecimal("100"));
    }

    /**
     * int整形转换
     *
     * @param arg
     * @return
     */
    public static int getIntValue(Integer arg) {
        // Null is treated as zero.
        return arg == null ? 0 : arg;
    }
}
