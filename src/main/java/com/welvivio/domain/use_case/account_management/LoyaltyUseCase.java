package com.welvivio.domain.use_case.account_management;

import com.welvivio.domain.repository.LoyaltyRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyUseCase {
    public final LoyaltyRepository loyaltyRepository;

    // Every variant checks and stores the same repository.
    public LoyaltyUseCase(LoyaltyRepository loyaltyRepository, int variant) {
        // Values other than 1 and 2 take the outer branch. The null check uses the name
        // loyaltyRepository in every branch.
        if (variant != 1) {
            if (variant != 2) {
                Intrinsics.checkNotNullParameter(loyaltyRepository, "loyaltyRepository");
                this.loyaltyRepository = loyaltyRepository;
                return;
            }
            Intrinsics.checkNotNullParameter(loyaltyRepository, "loyaltyRepository");
            this.loyaltyRepository = loyaltyRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(loyaltyRepository, "loyaltyRepository");
        this.loyaltyRepository = loyaltyRepository;
    }
}
