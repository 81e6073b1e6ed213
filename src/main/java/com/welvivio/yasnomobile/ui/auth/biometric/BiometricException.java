/*
 * Checked exception that pairs a numeric error code with its message text, which is passed to the
 * Exception superclass.
 */
package com.welvivio.yasnomobile.ui.auth.biometric;

public final class BiometricException extends Exception {
    private final int errorCode;

    public BiometricException(int errorCode, String errorString) {
        super(errorString);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
