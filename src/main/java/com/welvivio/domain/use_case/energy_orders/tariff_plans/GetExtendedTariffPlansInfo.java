/*
 * Produces an extended tariff plans stream for one order. invoke takes the order flow for the id
 * and passes it, with a GetExtendedTariffPlansInfo$invoke$1 block bound to this instance, to
 * ServiceTypeMapper.transformFlow; through that reference the block can reach both public
 * repository fields.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans;

import com.welvivio.data.repository.OnboardingRepositoryImpl;

import mapper.ServiceTypeMapper;

import repository.OnboardingRepository;
import repository.UtilityProductsRepository;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class GetExtendedTariffPlansInfo {
  public final OnboardingRepository onboardingRepository;
  
  public final UtilityProductsRepository utilityProductsRepository;
  
  public GetExtendedTariffPlansInfo(OnboardingRepository onboardingRepository, UtilityProductsRepository utilityProductsRepository) {
    Intrinsics.checkNotNullParameter(utilityProductsRepository, "utilityProductsRepository");
    Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
    this.utilityProductsRepository = utilityProductsRepository;
    this.onboardingRepository = onboardingRepository;
  }

  public final Flow invoke(int id) {
    // Unlike GetTariffPlansInfo, this goes through transformFlow with the flow first and returns a
    // plain Flow; the repository must be an OnboardingRepositoryImpl for the cast to succeed.
    return ServiceTypeMapper.transformFlow(((OnboardingRepositoryImpl) this.onboardingRepository).getOrderFlow(id), new GetExtendedTariffPlansInfo$invoke$1(this, null));
  }
}
