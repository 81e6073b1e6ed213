/*
 * Single shared row for the other-accounts title. Every instance of this class is equal to every
 * other and returns the same fixed hash.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public final class TitleOtherViewItem extends LoyaltySettingsViewItem {
    public static final TitleOtherViewItem INSTANCE = new TitleOtherViewItem();

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof TitleOtherViewItem);
    }

    @Override
    public final int hashCode() {
        return -2104353784;
    }

    @Override
    public final String toString() {
        return "TitleOtherViewItem";
    }
}
