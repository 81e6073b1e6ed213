package com.welvivio.yasnomobile.ui.main.loyalty;

import com.welvivio.domain.use_case.loyalty.LoyaltySelectionType;

public abstract class LoyaltySelectionTypes {

    /**
     * Built once when the class loads, in LoyaltySelectionType declaration order.
     */
    public static final nd.a_2 entries = kotlin.enums.a_2.a(LoyaltySelectionType.values());
}
