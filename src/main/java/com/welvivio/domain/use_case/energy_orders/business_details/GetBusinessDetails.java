/*
 * Holds the OnboardingRepository given at construction in a public final field and declares no
 * methods.
 */
package com.welvivio.domain.use_case.energy_orders.business_details;

import repository.OnboardingRepository;

public final class GetBusinessDetails {
    public final OnboardingRepository repository;

    public GetBusinessDetails(OnboardingRepository repository) {
        this.repository = repository;
    }
}
