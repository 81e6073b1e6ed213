package com.welvivio.domain.use_case.energy_orders.electricity_metering_points

import com.welvivio.data.repository.OnboardingRepositoryImpl
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import repository.OnboardingRepository

class CreateMeteringPoint (
    private val onboardingRepository: OnboardingRepository
) {


    /**
     * The repository must be an OnboardingRepositoryImpl, or the cast throws ClassCastException.
     * The new point always comes back in edit mode.
     */
    suspend operator fun invoke(orderId:Int, name:String): ElectricityMeteringPoint {

        return (onboardingRepository as OnboardingRepositoryImpl).createElectricityMeteringPoint(orderId, name)
            .copy(
                isEditMode = true
            )
    }

}
