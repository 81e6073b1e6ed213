/*
 * Maps a nullable order id to the repository's observation flow and returns that flow unwrapped;
 * the repository must be an OnboardingRepositoryImpl, or the cast throws ClassCastException at
 * call time.
 */
package com.welvivio.domain.use_case.energy_orders;

import com.welvivio.data.repository.OnboardingRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import repositories.OnboardingRepository;

public final class OrderLookupUseCase {
    public final OnboardingRepository repository;

    public OrderLookupUseCase(OnboardingRepository onboardingRepository) {
        Intrinsics.checkNotNullParameter(onboardingRepository, "repository");
        this.repository = onboardingRepository;
    }

    public final kotlinx.coroutines.flow.h_2 observeOrder(Integer num) {
        // Null ids are rejected; an id of 3 yields observeOrder(3), while -1 selects
        // observeNewOrder.
        if (num == null) {
            throw new IllegalArgumentException("Incorrect orderId");
        }
        int intValue = num.intValue();
        OnboardingRepositoryImpl onboardingRepositoryImpl = (OnboardingRepositoryImpl) this.repository;
        kotlinx.coroutines.flow.h_2 flow;
        // -1 stands for an order that has not been created yet
        if (intValue == -1) {
            flow = onboardingRepositoryImpl.observeNewOrder();
        } else {
            flow = onboardingRepositoryImpl.observeOrder(num.intValue());
        }
        return flow;
    }
}
