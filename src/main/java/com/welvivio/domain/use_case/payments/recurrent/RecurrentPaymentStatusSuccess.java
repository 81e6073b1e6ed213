/*
 * The data-free success case of RecurrentPaymentStatusResult, reached through the shared instance
 * field.
 */
package com.welvivio.domain.use_case.payments.recurrent;

public final class RecurrentPaymentStatusSuccess extends RecurrentPaymentStatusResult {
    public static final RecurrentPaymentStatusSuccess instance = new RecurrentPaymentStatusSuccess();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurrentPaymentStatusSuccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal under equals, so a fixed hash keeps hashCode consistent with it.
        return 1681637411;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
