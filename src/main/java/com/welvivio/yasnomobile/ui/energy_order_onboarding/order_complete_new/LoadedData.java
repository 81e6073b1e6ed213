/*
 * State of the new order-complete screen that carries a nullable shipping date. Equality, hashing
 * and text depend on that date alone. getMessages() turns the date into the screen's texts instead
 * of using the base default.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends OrderCompleteNewState {
    public final ZonedDateTime shippingDate;

    public LoadedData(ZonedDateTime shippingDate) {
        this.shippingDate = shippingDate;
    }

    public final int hashCode() {
        ZonedDateTime zonedDateTime = this.shippingDate;
        // Returning 0 for a null date keeps hashCode consistent with equals, which treats two null
        // dates as equal.
        return zonedDateTime == null ? 0 : zonedDateTime.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedData)) return false;
        LoadedData that = (LoadedData) other;
        return Intrinsics.areEqual(this.shippingDate, that.shippingDate);
    }

    public final String toString() {
        return "LoadedData(shippingDate=" + shippingDate + ")";
    }

    @Override
    public OrderCompleteMessages getMessages() {
        // Replaces the base OrderCompleteNewState default of OrderCompleteMessages.EMPTY and
        // passes the date through unchanged, including when it is null.
        return OrderCompleteMessages.loaded(this.shippingDate);
    }
}
