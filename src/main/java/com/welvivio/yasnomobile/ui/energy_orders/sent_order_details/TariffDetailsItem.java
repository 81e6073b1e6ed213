/*
 * Immutable value holding an optional icon resource ID, a title and a subtitle, with equality and
 * hashing over all three fields.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import kotlin.jvm.internal.Intrinsics;

public final class TariffDetailsItem {
    public final Integer iconId;
    public final String subtitle;
    public final String title;

    public TariffDetailsItem(Integer iconId, String title, String subtitle) {
        this.iconId = iconId;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final String toString() {
        return "TariffDetailsItem(iconId=" + this.iconId + ", title=" + this.title + ", subtitle=" + this.subtitle + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the multiplier 31 and counts a null field as 0. For
        // example, iconId 1 with a null title and a null subtitle gives (1*31+0)*31+0 = 961.
        return ((((this.iconId == null ? 0 : this.iconId.hashCode()) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TariffDetailsItem)) {
            return false;
        }
        TariffDetailsItem tariffDetailsItem = (TariffDetailsItem) other;
        // areEqual treats two nulls as equal, so two items that both lack an icon can still be
        // equal.
        return Intrinsics.areEqual(this.iconId, tariffDetailsItem.iconId) && Intrinsics.areEqual(this.title, tariffDetailsItem.title) && Intrinsics.areEqual(this.subtitle, tariffDetailsItem.subtitle);
    }
}
