/*
 * Turns ErrorData into an SdkException; a null input gives code 0 and a null message.
 */
package com.velvetec.ecomsdk.data.response;

import com.velvetec.ecomsdk.data.error.SdkException;

public final class ApiResponseKt {
    public static final SdkException toException(ErrorData data) {
        return new SdkException(data != null ? data.getCode() : 0L, data != null ? data.getMessage() : null);
    }
}
