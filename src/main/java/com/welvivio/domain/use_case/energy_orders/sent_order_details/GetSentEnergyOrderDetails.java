/*
 * Assembles the details of a sent energy order from three streams keyed by the same id: the order,
 * its documents and its order history. invoke passes all three, plus a
 * GetSentEnergyOrderDetails$invoke$1 block bound to this instance, to
 * ServiceTypeMapper.combineFlows and returns the resulting DispatchingFlow.
 */
package com.welvivio.domain.use_case.energy_orders.sent_order_details;

import com.welvivio.data.repository.OnboardingRepositoryImpl;
import com.welvivio.data.repository.DocumentsRepositoryImpl;
import com.welvivio.domain.use_case.energy_contracts.DispatchingFlow;

import mapper.ServiceTypeMapper;

import repository.DocumentsRepository;
import repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GetSentEnergyOrderDetails {
  public final DocumentsRepository documentsRepository;
  
  public final OnboardingRepository onboardingRepository;
  
  public GetSentEnergyOrderDetails(OnboardingRepository onboardingRepository, DocumentsRepository documentsRepository) {
    Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
    Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");
    this.onboardingRepository = onboardingRepository;
    this.documentsRepository = documentsRepository;
  }

  public final DispatchingFlow invoke(int id) {
    // Both repositories are cast to their Impl classes, so only those implementations work; the
    // onboarding one is cast once and reused for the order and history flows.
    OnboardingRepositoryImpl onboardingImpl = (OnboardingRepositoryImpl) this.onboardingRepository;
    return ServiceTypeMapper.combineFlows(onboardingImpl.getOrderFlow(id), ((DocumentsRepositoryImpl) this.documentsRepository).getDocumentsFlow(id), onboardingImpl.getOrderHistoryFlow(id), new GetSentEnergyOrderDetails$invoke$1(this, null));
  }
}
