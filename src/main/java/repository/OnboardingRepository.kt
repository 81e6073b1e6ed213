package repository

import app.address.Address
import app.address.StreetType
import com.welvivio.domain.models.energy_common.District
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.models.energy_common.LocalityType
import com.welvivio.domain.models.energy_common.Region
import com.welvivio.domain.models.energy_order.business_details.LegalData
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import energy.onboarding.EnergyOrder
import entity.CompanyInfo
import kotlinx.coroutines.flow.Flow
import tariff.ChangeTariffPlanModel

/**
 * The energy orders of the onboarding: the cached orders and the steps that change one on the
 * server. OnboardingRepositoryImpl implements it.
 */
interface OnboardingRepository {
    fun getOrLoadEnergyOrders(): Flow<List<EnergyOrder>>

    fun getEnergyOrderById(id: Int): Flow<EnergyOrder>

    suspend fun chooseEntrepreneurForOrder(orderId: Int)

    suspend fun chooseLegalEntityForOrder(orderId: Int)

    /** Looks up the entrepreneur's legal data by the tax number, stores it on the order and gives it. */
    suspend fun updateEntrepreneurLegalDataForCurrentUser(orderId: Int, unp: String): LegalData

    suspend fun saveCompanyInfo(orderId: Int, companyInfo: CompanyInfo)

    suspend fun sendEnergyOrder(orderId: Int)

    suspend fun resetEnergyOrder(orderId: Int)

    suspend fun deleteMailingAddress(orderId: Int)

    suspend fun updateMailingAddress(orderId: Int, address: Address)

    fun getRegions(): Flow<List<Region>>

    fun getLocalityTypes(): Flow<List<LocalityType>>

    fun getStreetTypes(): Flow<List<StreetType>>

    suspend fun resetBusinessEntityType(orderId: Int)

    suspend fun validateEic(meteringPointId: Int, eic: String): MeteringPointEicValidationError

    fun createEnergyOrder(): Flow<EnergyOrder>

    fun loadEnergyOrders(): Flow<List<EnergyOrder>>

    fun getEnergyOrderByNumber(orderNumber: String): Flow<EnergyOrder?>

    suspend fun cancelEnergyOrder(orderId: Int): EnergyOrder

    suspend fun changeTariffPlan(orderId: Int, changeTariffPlanModel: ChangeTariffPlanModel)

    suspend fun updateElectricityMeteringPoint(orderId: Int, meteringPoint: ElectricityMeteringPoint): ElectricityMeteringPoint

    suspend fun deleteElectricityMeteringPoint(orderId: Int, meteringPoint: ElectricityMeteringPoint)

    fun getDistrictsByRegion(regionId: Int): Flow<List<District>>

    fun getLocalitiesByRegion(regionId: Int, query: String): Flow<List<Locality>>

    suspend fun saveElectricityProviderSettings(orderId: Int, electricityProviderSettings: ElectricityProviderSettings)
    /** The orders still in progress, as the server gives them (the home screen lists them). */
    fun getActualEnergyOrders(): Flow<List<EnergyOrder>>
}
