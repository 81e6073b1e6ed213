/*
 * Event value, a subtype of YourObjectsEvent, that carries one non-null Throwable. Equality,
 * hashing and the text form all come from that throwable alone, so two events are equal exactly
 * when their throwables are equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import kotlin.jvm.internal.Intrinsics;

public final class AccountInvoicesFlowCollector extends YourObjectsEvent {
    public final Throwable throwable;

    public AccountInvoicesFlowCollector(Throwable throwable) {
        super();
        // The null check throws before the field is assigned, so throwable is never null
        // afterwards and hashCode can dereference it.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(throwable=");
        sb.append(this.throwable);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AccountInvoicesFlowCollector)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.throwable, ((AccountInvoicesFlowCollector) obj).throwable)) {
                return false;
            }
        }

        return true;
    }
}
