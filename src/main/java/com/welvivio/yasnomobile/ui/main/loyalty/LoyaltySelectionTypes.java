/*
 * Exposes every LoyaltySelectionType constant as a Kotlin EnumEntries list, built once when the
 * class loads.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

import com.welvivio.domain.use_case.loyalty.LoyaltySelectionType;

public abstract class LoyaltySelectionTypes {

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(LoyaltySelectionType.values());
}
