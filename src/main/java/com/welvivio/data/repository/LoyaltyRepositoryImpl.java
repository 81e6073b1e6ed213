/*
 * Serves loyalty data by wrapping each call to the loyalty API in a request object and turning it
 * into a flow with NetworkUtilsKt.asStateFlow. Most methods then wrap that flow in a MappingFlow
 * with a per-operation integer and return it for callers to collect later. loadAccountSettings,
 * connectAccount and disconnectAccount instead take a Continuation and pass the flow to k_2.j
 * within the suspend call. Each request object receives this repository, and loyaltyApi is the
 * only state the class holds.
 */
package com.welvivio.data.repository;

import app.remote.api.LoyaltyApi;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import repositories.LoyaltyRepository;

public final class LoyaltyRepositoryImpl implements LoyaltyRepository {
    public final LoyaltyApi loyaltyApi;

    public LoyaltyRepositoryImpl(LoyaltyApi loyaltyApi) {
        this.loyaltyApi = loyaltyApi;
    }

    @Override
    public final MappingFlow loadLoyaltyPrograms() {
        // Across the nine MappingFlow uses here, the second argument takes each value 1 through 9
        // exactly once. Keep them distinct when adding an operation.
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadLoyaltyPrograms$1(this, null)), 8);
    }

    @Override
    public final MappingFlow reloadBalanceLoyaltyPrograms() {
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$reloadBalanceLoyaltyPrograms$1(this, null)), 9);
    }

    @Override
    public final MappingFlow loadLoyaltyAccounts() {
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadLoyaltyAccounts$2(this, null)), 3);
    }

    @Override
    public final Object loadAccountSettings(int accountId, Continuation continuation) {
        // Unlike the two account methods below, the k_2.j result is returned as is, so the caller
        // receives whatever value it produces.
        return kotlinx.coroutines.flow.k_2.j(new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadAccountSettings$2(this, accountId, null)), 2), continuation);
    }

    @Override
    public final Object connectAccount(String accountNumber, Continuation continuation) {
        Object result = kotlinx.coroutines.flow.k_2.j(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$connectAccount$2(this, accountNumber, null)), continuation);
        // Only the COROUTINE_SUSPENDED marker is passed through, and any completed result becomes
        // Unit.INSTANCE. No MappingFlow is applied to this flow, and disconnectAccount follows the
        // same pattern.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object disconnectAccount(String accountNumber, Continuation continuation) {
        Object result = kotlinx.coroutines.flow.k_2.j(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$disconnectAccount$2(this, accountNumber, null)), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final MappingFlow loadLoyaltyProgramDetails() {
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadLoyaltyProgramDetails$1(this, null)), 7);
    }

    @Override
    public final MappingFlow loadLoyaltyPartnerOffers(int partnerId, boolean forceReload) {
        // Both arguments are captured by the request object. loadLoyaltyPartnerOffersOld takes the
        // same arguments but passes 6 instead of 5 to MappingFlow.
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadLoyaltyPartnerOffers$1(this, partnerId, forceReload, null)), 5);
    }

    @Override
    public final MappingFlow loadLoyaltyOfferDetails(int offerId, boolean forceReload) {
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadLoyaltyOfferDetails$1(this, offerId, forceReload, null)), 4);
    }

    @Override
    public final MappingFlow loadLoyaltyPartnerOffersOld(int partnerId, boolean forceReload) {
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$loadLoyaltyPartnerOffersOld$1(this, partnerId, forceReload, null)), 6);
    }

    @Override
    public final MappingFlow buyOffer(int offerId) {
        return new MappingFlow(NetworkUtilsKt.asStateFlow(new LoyaltyRepositoryImpl$buyOffer$1(this, offerId, null)), 1);
    }
}
