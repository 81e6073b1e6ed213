/*
 * Carries the single int orderId navigation argument. fromBundle builds it from a Bundle, and it
 * is compared and hashed by that id alone.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SentEnergyOrderDetailsFragmentArgs implements NavArgs {
    public final int orderId;

    public SentEnergyOrderDetailsFragmentArgs(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Sets the bundle's class loader before reading, then demands the orderId key. The explicit
     * containsKey check matters because Bundle.getInt returns 0 for an absent key, which would
     * otherwise pass silently as order 0 instead of throwing IllegalArgumentException.
     */
    public static final SentEnergyOrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SentEnergyOrderDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("orderId")) {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        } else {
            int orderId = bundle.getInt("orderId");
            return new SentEnergyOrderDetailsFragmentArgs(orderId);
        }
    }

    @Override
    public String toString() {
        return "SentEnergyOrderDetailsFragmentArgs(orderId=" + orderId + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SentEnergyOrderDetailsFragmentArgs that = (SentEnergyOrderDetailsFragmentArgs) o;
        if (orderId != that.orderId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so orderId 42 hashes to 42, which agrees with
        // equals comparing ids.
        return Integer.hashCode(orderId);
    }
}
