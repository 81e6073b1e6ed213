package com.welvivio.domain.use_case.energy_orders

import repository.OnboardingRepository

/**
 * The graph's name for an [OrderFlowUseCase]: the same repository, variant and members.
 */
class EnergyOrderUseCase(
    repository: OnboardingRepository,
    variant: Int
) : OrderFlowUseCase(repository, variant)
