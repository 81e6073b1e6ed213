/*
 * Order use case backed by the onboarding repository: submitTariffPlan turns a TariffPlan into a
 * change request for an order, and execute fetches the order for variant 0 or refreshes it for any
 * other variant. Each call casts the repository to OnboardingRepositoryImpl, so other
 * implementations fail at call time.
 */
package com.welvivio.domain.use_case.energy_orders;

import com.welvivio.data.repository.OnboardingRepositoryImpl;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;

import jd.r;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import repositories.OnboardingRepository;

import tariff.ChangeTariffPlanModel;

public final class TariffPlanSubmitUseCase {
    // Selects which repository call execute() performs.
    public final int variant;
    public final OnboardingRepository repository;

    public TariffPlanSubmitUseCase(OnboardingRepository onboardingRepository, int variant) {
        this.variant = variant;
        // The variant changes only the parameter name in the null-check message; a null repository
        // throws for every variant.
        switch (variant) {
            case 1:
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

    public final Object submitTariffPlan(int orderId, TariffPlan plan, Continuation continuation) {
        // Only the plan's billing id and actual tariff id go into the request; no other plan data
        // reaches the repository.
        ChangeTariffPlanModel model = new ChangeTariffPlanModel(plan.getTariffBillingId(), plan.getActualTariffId());
        Object result = ((OnboardingRepositoryImpl) this.repository).changeTariffPlan(orderId, model, continuation);
        // Passing the suspension marker through lets the caller suspend; once the call completes,
        // the repository's result is replaced by r.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return r.a;
    }

    public final Object execute(int orderId, Continuation continuation) {
        OnboardingRepositoryImpl onboardingRepositoryImpl = (OnboardingRepositoryImpl) this.repository;
        switch (this.variant) {
            case 0:
                return onboardingRepositoryImpl.getOrder(orderId, continuation);
            default:
                return onboardingRepositoryImpl.refreshOrder(orderId, continuation);
        }
    }
}
