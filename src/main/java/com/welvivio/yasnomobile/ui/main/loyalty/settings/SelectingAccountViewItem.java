/*
 * Wraps one UserAccountSettings as a selectable account row. Equality, hash and text depend only
 * on the wrapped settings.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.domain.models.contract.UserAccountSettings;

import kotlin.jvm.internal.Intrinsics;

public final class SelectingAccountViewItem extends LoyaltySettingsViewItem {
    public final UserAccountSettings data;

    public SelectingAccountViewItem(UserAccountSettings userAccountSettings) {
        this.data = userAccountSettings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectingAccountViewItem)) {
            return false;
        }
        // Intrinsics.areEqual accepts a null data on either side.
        return Intrinsics.areEqual(this.data, ((SelectingAccountViewItem) object).data);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when data is null, although equals accepts null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectingAccountViewItem(data=" + this.data + ")";
    }
}
