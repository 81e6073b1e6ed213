/*
 * Keeps an OnboardingRepository given at construction; the constructor rejects null through
 * Kotlin's parameter check, and the public final field is read directly by callers.
 */
package com.welvivio.domain.use_case.energy_orders.mailing_address;

import repository.OnboardingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MailingAddressUpdater {
  public final OnboardingRepository onboardingRepository;
  
  public MailingAddressUpdater(OnboardingRepository onboardingRepository) {
    Intrinsics.checkNotNullParameter(onboardingRepository, "onboardingRepository");
    this.onboardingRepository = onboardingRepository;
  }
}
