/*
 * Holds shared Chinese prompt texts for empty parameters, finished final evaluations and
 * insufficient permissions.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import java.io.Serializable;

/**
 * 错误提示语
 */
public class ErrorMessages implements Serializable {
    public final static String PARAM_EMPTY = "参数不能为空";
    public final static String EVALUATE_FINISHED = "已进行终结评价";
    public final static String ERROR_AUTH = "权限不足";

}
