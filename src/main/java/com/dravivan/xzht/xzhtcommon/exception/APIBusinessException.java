/*
 * Unchecked exception that carries an APIResultCode alongside an optional message. When the
 * message is blank, getMessage falls back to the result code's string form.
 */
package com.dravivan.xzht.xzhtcommon.exception;

import com.dravivan.xzht.xzhtcommon.enums.APIResultCode;

import org.apache.commons.lang3.StringUtils;

/**
 * API业务异常类
 **/
public class APIBusinessException extends RuntimeException {

  private static final long serialVersionUID = 8449738842423044010L;

  /**
   * 错误代码
   */
  private APIResultCode apiResultCode;

  public APIBusinessException(APIResultCode apiResultCode) {
    this.apiResultCode = apiResultCode;
  }

  public APIBusinessException(APIResultCode apiResultCode, String message) {
    super(message);
    this.apiResultCode = apiResultCode;
  }

  public APIResultCode getApiResultCode() {
    return this.apiResultCode;
  }

  /**
   * 获取异常信息
   *
   * @return 异常信息
   */
  @Override
  public String getMessage() {
    // isBlank treats null and whitespace-only text alike. For example, the one-argument
    // constructor leaves the message null, so this returns apiResultCode.toString().
    if (StringUtils.isBlank(super.getMessage())) {
      return this.apiResultCode.toString();
    }
    return super.getMessage();
  }

}
