package repository

import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import energy.onboarding.EnergyOrder
import entity.CompanyInfo
import kotlinx.coroutines.flow.Flow

/**
 * The energy orders of the onboarding: the cached orders and the steps that change one on the
 * server. OnboardingRepositoryImpl implements it.
 */
interface OnboardingRepository {
    fun getOrLoadEnergyOrders(): Flow<List<EnergyOrder>>

    fun getEnergyOrderById(id: Int): Flow<EnergyOrder>

    suspend fun chooseEntrepreneurForOrder(orderId: Int)

    suspend fun chooseLegalEntityForOrder(orderId: Int)

    suspend fun saveCompanyInfo(orderId: Int, companyInfo: CompanyInfo)

    suspend fun sendEnergyOrder(orderId: Int)

    suspend fun resetEnergyOrder(orderId: Int)

    suspend fun deleteMailingAddress(orderId: Int)

    suspend fun resetBusinessEntityType(orderId: Int)

    suspend fun validateEic(meteringPointId: Int, eic: String): MeteringPointEicValidationError
}
