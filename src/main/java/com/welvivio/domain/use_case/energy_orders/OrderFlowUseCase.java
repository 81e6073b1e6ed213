/*
 * Order use case whose variant, fixed at construction, picks what execute runs: variant 2 submits
 * the order, and any other variant passes the order-changes flow to a flow helper. getOrderFlow
 * turns an order id into a repository observation flow and wraps it in a FeatureFlowDispatcher.
 * Each call casts the repository to OnboardingRepositoryImpl, so any other OnboardingRepository
 * implementation fails with ClassCastException when called.
 */
package com.welvivio.domain.use_case.energy_orders;

import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.data.repository.OnboardingRepositoryImpl;

import jd.r;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import repositories.OnboardingRepository;

public final class OrderFlowUseCase {
    // Selects which repository call execute() performs.
    public final int variant;
    public final OnboardingRepository repository;

    public OrderFlowUseCase(OnboardingRepository onboardingRepository, int variant) {
        this.variant = variant;
        // The variant changes only the parameter name reported in the null-check message; a null
        // repository is rejected for every variant.
        switch (variant) {
            case 2:
            case 3:
            case 4:
            case 5:
                Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
                break;
            default:
                Intrinsics.checkNotNullParameter(onboardingRepository, "repository");
                break;
        }
        this.repository = onboardingRepository;
    }

    public final FeatureFlowDispatcher getOrderFlow(Integer num) {
        // A null id throws IllegalArgumentException; for example, 7 observes order 7, while -1
        // switches to the new-order flow.
        if (num != null) {
            int intValue = num.intValue();
            OnboardingRepositoryImpl onboardingRepositoryImpl = (OnboardingRepositoryImpl) this.repository;
            kotlinx.coroutines.flow.h_2 flow;
            // -1 stands for an order that has not been created yet
            if (intValue == -1) {
                flow = onboardingRepositoryImpl.observeNewOrder();
            } else {
                flow = onboardingRepositoryImpl.observeOrder(num.intValue());
            }
            return new FeatureFlowDispatcher(flow, 16);
        }
        throw new IllegalArgumentException("Incorrect orderId");
    }

    public final Object execute(int orderId, Continuation continuation) {
        OnboardingRepositoryImpl onboardingRepositoryImpl = (OnboardingRepositoryImpl) this.repository;
        switch (this.variant) {
            case 2: {
                Object result = onboardingRepositoryImpl.submitOrder(orderId, continuation);
                // A suspended call returns the COROUTINE_SUSPENDED marker, so the caller's
                // coroutine suspends and resumes later; a call that completes returns r.a instead
                // of the repository's result.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? r.a : result;
            }
            default:
                return kotlinx.coroutines.flow.k_2.j(onboardingRepositoryImpl.observeOrderChanges(orderId), continuation);
        }
    }
}
