/*
 * Checks how APIBusinessException builds its message: the given text if present, otherwise the
 * result code's name.
 */
package com.dravivan.xzht.xzhtcommon.exception;

import com.dravivan.xzht.xzhtcommon.enums.APIResultCodeEnums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class APIBusinessExceptionTest {

    @Test
    void messageFallsBackToTheCodeWhenBlank() {
        assertEquals("上传失败", new APIBusinessException(APIResultCodeEnums.FILE_EMPTY, "上传失败").getMessage());
        // A message of only whitespace counts as blank, so the code name is used.
        assertEquals("FILE_EMPTY", new APIBusinessException(APIResultCodeEnums.FILE_EMPTY, " ").getMessage());
        assertEquals("RESOURCE_USED", new APIBusinessException(APIResultCodeEnums.RESOURCE_USED).getMessage());
    }
}
