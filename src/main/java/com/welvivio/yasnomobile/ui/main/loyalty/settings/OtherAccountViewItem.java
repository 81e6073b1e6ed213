/*
 * Wraps one OtherAccountSettings as a list row. Equality, hash and text depend only on the wrapped
 * settings.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.domain.models.contract.OtherAccountSettings;

import kotlin.jvm.internal.Intrinsics;

public final class OtherAccountViewItem extends LoyaltySettingsViewItem {
    public final OtherAccountSettings data;

    public OtherAccountViewItem(OtherAccountSettings data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OtherAccountViewItem)) {
            return false;
        }
        // A null-safe comparison: two rows with equal settings are equal.
        return Intrinsics.areEqual(this.data, ((OtherAccountViewItem) object).data);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if data is null, although equals accepts null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "OtherAccountViewItem(data=" + this.data + ")";
    }
}
