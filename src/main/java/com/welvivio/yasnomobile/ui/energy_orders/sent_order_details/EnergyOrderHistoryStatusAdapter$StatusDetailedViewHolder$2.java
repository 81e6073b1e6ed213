package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A link clicked in a detailed status message: the copy-order link reports to the adapter's
 * message click, other links are ignored.
 */
public final class EnergyOrderHistoryStatusAdapter$StatusDetailedViewHolder$2 implements Function1<String, Unit> {
    public final EnergyOrderStatusAdapter adapter;

    public EnergyOrderHistoryStatusAdapter$StatusDetailedViewHolder$2(EnergyOrderStatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(String clickedLink) {
        // Only links with this prefix, in any letter case, act.
        if (StringsKt.startsWith(clickedLink, "yasnomobile://action/copyOrder", true)) {
            adapter.onMessageClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
