/*
 * Builds the mailing address stream for one order: invoke takes the order flow for an id and
 * passes it, with a GetMailingAddressDetails$invoke$1 block bound to this instance, to
 * ServiceTypeMapper.mapFlow.
 */
package com.welvivio.domain.use_case.energy_orders.mailing_address;

import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.data.repository.OnboardingRepositoryImpl;

import mapper.ServiceTypeMapper;

import repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GetMailingAddressDetails {
  public final OnboardingRepository onboardingRepository;
  
  public GetMailingAddressDetails(OnboardingRepository onboardingRepository) {
    Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
    this.onboardingRepository = onboardingRepository;
  }

  public final FeatureFlowDispatcher invoke(int id) {
    // The cast means the injected repository must be an OnboardingRepositoryImpl; any other
    // implementation throws ClassCastException here.
    FeatureFlowDispatcher orderFlow = ((OnboardingRepositoryImpl) this.onboardingRepository).getOrderFlow(id);
    return ServiceTypeMapper.mapFlow(new GetMailingAddressDetails$invoke$1(this, null), orderFlow);
  }
}
