/*
 * Builds a table indexed by LoyaltyOfferType ordinal that gives 1 for Code, 2 for Ticket and 0 for
 * every other constant, for switch statements over the enum.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy;

import com.welvivio.domain.models.loyalty.LoyaltyOfferType;

public abstract class OfferTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$loyalty$LoyaltyOfferType;

    static {
        int[] mapping = new int[LoyaltyOfferType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            mapping[LoyaltyOfferType.Code.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoyaltyOfferType.Ticket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$loyalty$LoyaltyOfferType = mapping;
    }
}
