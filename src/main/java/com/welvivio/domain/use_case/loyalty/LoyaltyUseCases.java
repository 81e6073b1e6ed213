package com.welvivio.domain.use_case.loyalty;

import oa.y0_2;

import repositories.LoyaltyRepository;

/**
 * Only holds the loyalty repository, which is fixed at construction.
 */
public final class LoyaltyUseCases {
    public final LoyaltyRepository loyaltyRepository;

    public LoyaltyUseCases(LoyaltyRepository loyaltyRepository) {
        y0_2.s(loyaltyRepository, "loyaltyRepository");
        this.loyaltyRepository = loyaltyRepository;
    }
}
