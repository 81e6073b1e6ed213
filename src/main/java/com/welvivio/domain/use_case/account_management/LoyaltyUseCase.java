/*
 * Holds a LoyaltyRepository, checked non-null at construction. It forwards partner-offer requests
 * to the repository and returns the repository's flow unchanged. Every int variant reaches one of
 * three branches that all do the same check and store, so no variant value is rejected.
 */
package com.welvivio.domain.use_case.account_management;

import com.welvivio.domain.repository.LoyaltyRepository;

import kotlin.jvm.internal.Intrinsics;
import com.welvivio.domain.models.loyalty.LoyaltyPartnerDetails;
import kotlinx.coroutines.flow.Flow;

public final class LoyaltyUseCase {
    public final LoyaltyRepository loyaltyRepository;

    // Every variant checks and stores the same repository.
    public LoyaltyUseCase(LoyaltyRepository loyaltyRepository, int variant) {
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

    /**
     * The partner's offers and its info block, from the loyalty repository.
     */
    public final Flow<LoyaltyPartnerDetails> loadLoyaltyPartnerOffers(int partnerId, boolean isInternalPartner) {
        // Arguments pass through as given, with no check on partnerId here, so an id such as 0 or
        // -1 reaches the repository unchanged.
        return this.loyaltyRepository.loadLoyaltyPartnerOffers(partnerId, isInternalPartner);
    }
}
