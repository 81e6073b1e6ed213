/*
 * Event carrying a non-null Throwable, which the collector shows as an error message on the
 * fragment's view.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError extends OrdersEvent {
    public final Throwable error;

    public ShowError(Throwable error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}
