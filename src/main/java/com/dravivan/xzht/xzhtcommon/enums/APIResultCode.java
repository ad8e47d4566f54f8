package com.dravivan.xzht.xzhtcommon.enums;

/**
 * <p>APIResultCode Interface</p>
 *
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public interface APIResultCode extends ResultCode {

}
