/*
 * Event naming which auto-payment to edit and whether it should be set active. Equality and hash
 * use both fields, so two events with the same id and flag are equal.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

public final class EditAutoPayment extends AutoPaymentInfoEvent {
    public final int autoPaymentId;
    public final boolean isNeedSetActive;

    public EditAutoPayment(int autoPaymentId, boolean isNeedSetActive) {
        this.autoPaymentId = autoPaymentId;
        this.isNeedSetActive = isNeedSetActive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAutoPayment)) {
            return false;
        }
        EditAutoPayment editAutoPayment = (EditAutoPayment) obj;
        return this.autoPaymentId == editAutoPayment.autoPaymentId && this.isNeedSetActive == editAutoPayment.isNeedSetActive;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id hash plus the boolean hash. For id 5 and true this gives
        // 5*31 + 1231 = 1386.
        return Boolean.hashCode(this.isNeedSetActive) + (Integer.hashCode(this.autoPaymentId) * 31);
    }

    @Override
    public String toString() {
        return "EditAutoPayment(autoPaymentIdEdit=" + this.autoPaymentId + ", isNeedSetActive=" + this.isNeedSetActive + ')';
    }

}
