/*
 * View event carrying a single isRemove flag; two instances are equal when their flags match, and
 * they hash as Boolean.hashCode of that flag.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

public final class UpdateOrRemove extends ViewEvent {

    public final boolean isRemove;

    public UpdateOrRemove(boolean isRemove) {
        this.isRemove = isRemove;
    }

    @Override
    public final String toString() {
        // Prints as UpdateOrRemove(isRemove=true) or UpdateOrRemove(isRemove=false).
        return "UpdateOrRemove(isRemove=" + this.isRemove + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOrRemove)) {
            return false;
        }
        return this.isRemove == ((UpdateOrRemove) obj).isRemove;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRemove);
    }
}
