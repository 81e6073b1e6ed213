package com.welvivio.domain.use_case.loyalty;

import com.welvivio.data.repository.LoyaltyRepositoryImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.repository.LoyaltyRepository;

public final class LoyaltyFlowSource {

    // Selects the repository query run by load(): 0 for offer details, any other value for partner offers.
    public final int kind;
    public final LoyaltyRepository loyaltyRepository;

    /**
     * All kinds store the repository the same way; kind matters only in load().
     */
    public LoyaltyFlowSource(LoyaltyRepository loyaltyRepository, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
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
     * The id and force flag go to the repository unchanged, and the result passes through FlowKt.first
     * with the continuation.
     */
    public final Object load(int id, boolean force, Continuation continuation) {
        int kind = this.kind;
        LoyaltyRepository repository = this.loyaltyRepository;
        switch (kind) {
            case 0:
                // The repository must be a LoyaltyRepositoryImpl, or this cast throws
                // ClassCastException.
                return FlowKt.first(((LoyaltyRepositoryImpl) repository).loadLoyaltyOfferDetails(id, force), continuation);
            default:
                return FlowKt.first(((LoyaltyRepositoryImpl) repository).loadLoyaltyPartnerOffersOld(id, force), continuation);
        }
    }
}
