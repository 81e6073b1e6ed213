/*
 * Produces the tariff plans stream for one order: invoke takes the order flow for the id and hands
 * it to ServiceTypeMapper.mapFlow together with a GetTariffPlansInfo$invoke$1 block bound to this
 * instance, through which the block can reach both repositories.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans;

import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.data.repository.OnboardingRepositoryImpl;

import mapper.ServiceTypeMapper;

import repository.OnboardingRepository;
import repository.UtilityProductsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GetTariffPlansInfo {
  public final OnboardingRepository onboardingRepository;
  
  public final UtilityProductsRepository utilityProductsRepository;
  
  public GetTariffPlansInfo(OnboardingRepository onboardingRepository, UtilityProductsRepository utilityProductsRepository) {
    Intrinsics.checkNotNullParameter(utilityProductsRepository, "utilityProductsRepository");
    Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
    this.utilityProductsRepository = utilityProductsRepository;
    this.onboardingRepository = onboardingRepository;
  }

  public final FeatureFlowDispatcher invoke(int id) {
    FeatureFlowDispatcher orderFlow = ((OnboardingRepositoryImpl) this.onboardingRepository).getOrderFlow(id);
    // mapFlow takes the block first and the flow second, the reverse of transformFlow in
    // GetExtendedTariffPlansInfo; the cast on the line above requires an OnboardingRepositoryImpl.
    return ServiceTypeMapper.mapFlow(new GetTariffPlansInfo$invoke$1(this, null), orderFlow);
  }
}
