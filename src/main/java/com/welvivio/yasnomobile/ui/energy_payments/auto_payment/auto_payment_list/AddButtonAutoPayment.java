/*
 * Data-free list row for the add button, shared through INSTANCE. Every AddButtonAutoPayment
 * equals every other, so the fixed hash code stays consistent with equals, and toString returns
 * just the class name.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

public final class AddButtonAutoPayment extends AutoPaymentListItem {
    public static final AddButtonAutoPayment INSTANCE = new AddButtonAutoPayment();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddButtonAutoPayment)) {
            return false;
        }
        AddButtonAutoPayment addButtonAutoPayment = (AddButtonAutoPayment) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 833919664;
    }

    @Override
    public final String toString() {
        return "AddButtonAutoPayment";
    }
}
