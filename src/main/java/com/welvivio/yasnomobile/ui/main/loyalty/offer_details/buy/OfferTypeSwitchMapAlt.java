/*
 * Holds the same table as OfferTypeSwitchMap: LoyaltyOfferType ordinal to 1 for Code, 2 for
 * Ticket, 0 otherwise.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.buy;

import com.welvivio.domain.models.loyalty.LoyaltyOfferType;

public abstract class OfferTypeSwitchMapAlt {
    public static final int[] $SwitchMap$com$welvivio$domain$models$loyalty$LoyaltyOfferType;

    static {
        int[] mapping = new int[LoyaltyOfferType.values().length];
        // A missing constant's NoSuchFieldError is swallowed, leaving that slot at 0.
        try {
            mapping[LoyaltyOfferType.Code.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoyaltyOfferType.Ticket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$loyalty$LoyaltyOfferType = mapping;
    }
}
