/*
 * Wraps one UserAccountSettings as the row for an already-connected account card. Equality, hash
 * and text all depend only on the wrapped settings.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.domain.models.contract.UserAccountSettings;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyConnectAccountViewItem extends LoyaltySettingsViewItem {
    public final UserAccountSettings data;

    public AlreadyConnectAccountViewItem(UserAccountSettings userAccountSettings) {
        this.data = userAccountSettings;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlreadyConnectAccountViewItem)) {
            return false;
        }
        // Intrinsics.areEqual accepts a null data on either side.
        return Intrinsics.areEqual(this.data, ((AlreadyConnectAccountViewItem) object).data);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this throws NullPointerException when data is null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "AlreadyConnectAccountViewItem(data=" + this.data + ")";
    }
}
