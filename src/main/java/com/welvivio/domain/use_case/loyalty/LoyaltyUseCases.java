/*
 * Holds a LoyaltyRepository and rejects null at construction. The field is final, so the
 * repository is fixed for the object's lifetime.
 */
package com.welvivio.domain.use_case.loyalty;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.repository.LoyaltyRepository;

public final class LoyaltyUseCases {
    public final LoyaltyRepository loyaltyRepository;

    public LoyaltyUseCases(LoyaltyRepository loyaltyRepository) {
        Intrinsics.checkNotNullParameter(loyaltyRepository, "loyaltyRepository");
        this.loyaltyRepository = loyaltyRepository;
    }
}
