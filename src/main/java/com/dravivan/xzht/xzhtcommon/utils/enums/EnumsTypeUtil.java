/*
 * Turns the enums of one fixed package into value/name/order items for pages, and looks values up
 * in them. At class load the static block scans that package and runs enumToMap on each class with
 * the default getter names. It sorts each result by order and caches it in typeListMap under the
 * full class name, and the short names go to returnList and enumNameList. getTypeList and
 * getChineseName read only that cache, while the other lookups reflect over the given enum on
 * every call.
 */
package com.dravivan.xzht.xzhtcommon.utils.enums;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * <p>Description: 枚举工具类 用于把枚举转成list供页面使用</p>
 */
public class EnumsTypeUtil {

    /**
     * Classes are scanned under this package, and cache lookups prepend it plus a dot to the
     * caller's simple name, so cache keys are full class names.
     */
    public static final String DEFAULT_PACKAGE = "com.dravivan.xzht.xzhtcommon.enums.project";

    /**
     * 把所有枚举名记录下来
     */
    public static List<String> enumNameList = new ArrayList();

    /**
     * 将枚举转换成List储存
     */
    public static HashMap<String, List<TypeResponseDTO>> typeListMap = new HashMap();

    /**
     * Filled at class load with one entry per enum that yielded at least one item; each further
     * initAllEnumMap call appends again, leaving duplicates here and in enumNameList.
     */
    public static List<EnumInfoResponseDTO> returnList = new ArrayList<>();

    //初始化
    static {
        // Runs after the field initializers above only because it comes later in the source;
        // placed before them, those initializers would reset the collections it just filled.
        initAllEnumMap();
    }

    /**
     * 得到  描述=枚举信息 【字典】
     *
     * @param enumT
     * @param methodNames
     * @param <T>
     * @return
     */
    public static <T> Map<String, TypeResponseDTO> enumToMap(Class<T> enumT, String... methodNames) {
        T[] enumss = null;
        Map<String, TypeResponseDTO> enummap = new HashMap<String, TypeResponseDTO>();
        if (enumT.isEnum()) {
            enumss = enumT.getEnumConstants();
        }
        if (enumss == null || enumss.length <= 0) {
            return enummap;
        }
        // An empty string keeps the default getter; a second name is used only when exactly two
        // are given, and the order getter is always getOrder.
        int count = methodNames.length;
        String valueMathod = "getValue";
        String desMathod = "getTypeName";
        String orderMethod = "getOrder";
        if (count >= 1 && !"".equals(methodNames[0])) {
            valueMathod = methodNames[0];
        }
        if (count == 2 && !"".equals(methodNames[1])) {
            desMathod = methodNames[1];
        }
        T tobj = null;
        for (int i = 0, len = enumss.length; i < len; i++) {
            tobj = enumss[i];
            Object resutlValue = null;
            try {
                resutlValue = getMethodValue(valueMathod, tobj);
                // getMethodValue yields "" when the getter is missing, returns null or throws, so
                // such constants are skipped; a missing description falls back to the constant's
                // string form.
                if (!"".equals(resutlValue)) {
                    Object resultDes = getMethodValue(desMathod, tobj);
                    if ("".equals(resultDes)) {
                        resultDes = tobj;
                    }
                    Object orderDes = getMethodValue(orderMethod, tobj);
                    Integer order = 0;
                    if (!"".equals(orderDes)) {
                        // A non-numeric order throws here; the catch below logs it and drops only
                        // this constant, not the whole enum.
                        order = Integer.parseInt(orderDes + "");
                    }
                    TypeResponseDTO dto = new TypeResponseDTO(resutlValue + "", resultDes + "", order);
                    // Keyed by description text, so constants sharing a description keep only the
                    // later one. Example: getValue 1, getTypeName "Active" and no getOrder give
                    // the item ("1", "Active", 0) under key "Active".
                    enummap.put(resultDes + "", dto);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return enummap;
    }


    /**
     * Picks the first public method, inherited ones included, whose name matches ignoring case,
     * and calls it with args; a missing method, a null result or a failed call all return "",
     * which callers treat as absent.
     */
    private static <T> Object getMethodValue(String methodName, T obj, Object... args) {
        Object resut = "";
        try {
            Method[] methods = obj.getClass().getMethods();
            if (methods.length <= 0) {
                return resut;
            }
            Method method = null;
            for (int i = 0, len = methods.length; i < len; i++) {
                if (methods[i].getName().equalsIgnoreCase(methodName)) {
                    methodName = methods[i].getName();
                    method = methods[i];
                    break;
                }
            }
            if (method == null) {
                return resut;
            }
            resut = method.invoke(obj, args);
            if (resut == null) {
                resut = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resut;
    }


    /**
     * 通过枚举值 查找对应的 枚举描述
     *
     * @param value       枚举值
     * @param enumT
     * @param methodNames 方法名
     * @param <T>
     * @return
     */
    public static <T> Object getEnumDescriotionByValue(Object value, Class<T> enumT, String... methodNames) {
        T[] enumss = null;

        if (enumT.isEnum()) {
            enumss = enumT.getEnumConstants();
        }
        if (enumss == null || enumss.length <= 0) {
            return "";
        }
        int count = methodNames.length;
        String valueMathod = "getValue";
        String desMathod = "getTypeName";
        if (count >= 1 && !"".equals(methodNames[0])) {
            valueMathod = methodNames[0];
        }
        if (count == 2 && !"".equals(methodNames[1])) {
            desMathod = methodNames[1];
        }
        for (int i = 0, len = enumss.length; i < len; i++) {
            T t = enumss[i];
            try {
                Object resultValue = getMethodValue(valueMathod, t);
                // Matching is by string form, so an Integer 1 finds a constant whose value getter
                // returns "1", and a null value is compared as "null"; the first match returns its
                // description, which may be "".
                if (!resultValue.toString().equals(value + "")) {
                    continue;
                }
                Object resultDes = getMethodValue(desMathod, t);
                return resultDes;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 通过枚举值 查找对应的 枚举key
     *
     * @param value 值：枚举字段value
     * @param enumT
     * @param methodNames 方法名
     * @param <T>
     * @return
     */
    public static <T> String getEnumKeyByValue(Object value, Class<T> enumT, String... methodNames) {
        T[] enumss = null;
        if (!enumT.isEnum()) {
            return "";
        }
        enumss = enumT.getEnumConstants();
        if (enumss == null || enumss.length <= 0) {
            return "";
        }
        int count = methodNames.length;
        String valueMathod = "getValue";
        if (count >= 1 && !"".equals(methodNames[0])) {
            valueMathod = methodNames[0];
        }
        T  tobj = null;
        for (int i = 0, len = enumss.length; i < len; i++) {
            tobj = enumss[i];
            try {
                Object resutlValue = getMethodValue(valueMathod, tobj);
                if (resutlValue == null || !resutlValue.toString().equals(value + "")) {
                    continue;
                }
                return  tobj+"";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * 把枚举的信息转成列表
     *
     * @param enumT
     * @param methodNames
     * @param <T>
     * @return
     */
    public static <T> List<TypeResponseDTO> getEnumToList(Class<T> enumT, String... methodNames) {
        Map<String, TypeResponseDTO> map = enumToMap(enumT, methodNames);
        // Items come in HashMap order, unlike the cache built at load time, which is sorted by
        // order.
        List<TypeResponseDTO> result = new ArrayList<>(map.values());
        return result;
    }

    /**
     * 提供给页面，根据用户请求获取List
     *
     * @param enumsType
     * @return
     */
    public static List<TypeResponseDTO> getTypeList(String enumsType) {
        String enumName = DEFAULT_PACKAGE + "." + enumsType;
        System.out.println("请求获取枚：" + enumName);
        // Hands back the cached list itself, so a caller's changes show in later lookups; an
        // unknown name gets a fresh empty list.
        if (typeListMap.containsKey(enumName)) {
            System.out.println(typeListMap.keySet());
            return typeListMap.get(enumName);
        } else {
            return new ArrayList();
        }
    }

    /**
     * 根据枚举获取中文
     *
     * @return
     */
    public static String getChineseName(String enumsType, String englishName) {
        String enumName = DEFAULT_PACKAGE + "." + enumsType;
        System.out.println("请求获取枚：" + enumName);
        if (typeListMap.containsKey(enumName)) {
            System.out.println(typeListMap.keySet());
            List<TypeResponseDTO> typeResponseDTOS = typeListMap.get(enumName);
            for (TypeResponseDTO item : typeResponseDTOS) {
                // Compares each cached item's value exactly with englishName and returns the first
                // match's name; a missing cache entry or no match gives "".
                if (item.getValue().equals(englishName)) {
                    return item.getName();
                }
            }
        }
        return "";
    }

    /**
     * 初始化所有枚举
     */
    public static void initAllEnumMap() {
        initAllEnumName();
        Set<Class<?>> clazzSet = ClazzUtil.getClasses(DEFAULT_PACKAGE);
        clazzSet.stream().forEach(item -> {
            List<TypeResponseDTO> list = new ArrayList<>();
            Map<String, TypeResponseDTO> map = enumToMap(item);
            for (TypeResponseDTO dto : map.values()) {
                list.add(dto);
            }
            //根据Order排序
            List<TypeResponseDTO> sortedList = list.stream().sorted((o1, o2) -> o1.getOrder() - o2.getOrder()).collect(Collectors.toList());
            // Classes producing no items, including any non-enum class in the package, are left
            // out of the cache and returnList, though initAllEnumName still lists them.
            if (list.size() > 0) {
                typeListMap.put(item.getName(), sortedList);
                //移除包名
                String className = item.getName().replaceAll( DEFAULT_PACKAGE+ ".", "");
                EnumInfoResponseDTO enumInfoResponseDTO = new EnumInfoResponseDTO(className, sortedList);
                returnList.add(enumInfoResponseDTO);
            }
        });
    }

    /**
     * 初始化所有枚举的名字（去掉包名）
     */
    public static void initAllEnumName() {
        // Scans the package on its own, so every class found is named here whether or not it
        // yields items.
        Set<Class<?>> clazzSet = ClazzUtil.getClasses(DEFAULT_PACKAGE);
        for (Class<?> class1 : clazzSet) {
            enumNameList.add(class1.getName().replace( DEFAULT_PACKAGE+ ".", ""));
        }
    }
}
