/*
 * Unchecked exception that carries a message and its underlying cause and adds no state.
 */
package com.dravivan.xzht.xzhtcommon.exception;

/**
 * 应用异常类
 **/
public class AppException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public AppException(String message, Throwable cause) {
    super(message, cause);
  }

}
