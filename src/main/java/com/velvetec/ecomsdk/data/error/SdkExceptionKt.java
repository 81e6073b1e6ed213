/*
 * Wraps any throwable in an SdkException with code -1 and the throwable's message.
 */
package com.velvetec.ecomsdk.data.error;

public final class SdkExceptionKt {
    public static final SdkException toSdkException(Throwable e) {
        return new SdkException(-1L, e.getMessage());
    }
}
