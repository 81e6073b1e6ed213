package com.welvivio.data.repository

import app.address.Address
import app.remote.api.EnergyOrderApi
import com.welvivio.data.local.database.energy_order.EnergyOrderDao
import com.welvivio.data.remote.utils.safeApiCall
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import entity.CompanyInfo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import provider.ElectricityProviderSettings
import repository.OnboardingRepository
import tariff.ChangeTariffPlanModel

class OnboardingRepositoryImpl(
    val onboardingApi: EnergyOrderApi,
    val energyOrderDao: EnergyOrderDao,
) : OnboardingRepository {
    /**
     * Cold flow: the server response is cached in the DAO before being mapped, so nothing is
     * stored until a collector runs it.
     */
    override fun createEnergyOrder() = safeApiCall { onboardingApi.createOrder() }
        .onEach { energyOrderDao.insert(it) }
        .map { it.mapToDomain() }

    /**
     * Each emitted list is written to the DAO as a whole before mapping.
     */
    override fun loadEnergyOrders() = safeApiCall { onboardingApi.getOrders() }
        .onEach { energyOrderDao.insertAll(it) }
        .map { orders -> orders.map { it.mapToDomain() } }

    /**
     * first() returns the result of the first insert and throws NoSuchElementException if the flow
     * completes without emitting.
     */
    override suspend fun cancelEnergyOrder(orderId: Int) = safeApiCall { onboardingApi.cancelOrder(orderId) }
        .map { energyOrderDao.insert(it) }
        .first()

    override suspend fun changeTariffPlan(orderId: Int, changeTariffPlanModel: ChangeTariffPlanModel) {
        // collect() is what runs the request; without it the cold flow does nothing and the DAO is
        // never updated.
        safeApiCall { onboardingApi.changeTariffPlan(orderId, changeTariffPlanModel) }
            .map { energyOrderDao.insert(it) }
            .collect()
    }

    override suspend fun chooseEntrepreneurForOrder(orderId: Int) {
        safeApiCall { onboardingApi.chooseEntrepreneur(orderId) }
            .map { energyOrderDao.insert(it) }
            .collect()
    }

    override suspend fun chooseLegalEntityForOrder(orderId: Int) {
        safeApiCall { onboardingApi.chooseLegalEntity(orderId) }
            .map { energyOrderDao.insert(it) }
            .collect()
    }

    /**
     * The response is stored as a metering point under orderId rather than as a whole order.
     */
    override suspend fun createElectricityMeteringPoint(orderId: Int, eic: String) =
        safeApiCall { onboardingApi.createMeteringPoint(eic = eic, orderId = orderId) }
            .map { energyOrderDao.insertMeteringPoint(orderId, it) }
            .collect()

    override suspend fun createNewEnergyOrderFromExist(orderId: Int) =
        safeApiCall { onboardingApi.createOrderFromExist(orderId, updateNewOrder = true) }
            .map { energyOrderDao.insert(it) }
            .collect()

    override suspend fun deleteElectricityMeteringPoint(
        orderId: Int,
        meteringPoint: ElectricityMeteringPoint,
    ) {
        // The local delete runs only after the API emits, and it uses the argument, not the
        // response.
        safeApiCall { onboardingApi.deleteMeteringPoint(orderId, meteringPoint) }
            .map { energyOrderDao.deleteMeteringPoint(orderId, meteringPoint) }
            .collect()
    }

    override fun getActualEnergyOrders() = safeApiCall { onboardingApi.getActualOrders() }
        .onEach { energyOrderDao.insertAll(it) }
        .map { orders -> orders.map { it.mapToDomain() } }

    /**
     * An empty cache triggers a full load, which writes through insertAll. The empty list is still
     * passed downstream once that load finishes, so loaded rows reach collectors only through
     * later emissions of the DAO flow.
     */
    override fun getOrLoadEnergyOrders() =
        energyOrderDao.observeAll()
            .onEach { if (it.isEmpty()) loadEnergyOrders().collect() }

    /**
     * A null is still emitted. The fetch here bypasses safeApiCall, so its failures go straight to
     * the collector.
     */
    override fun getEnergyOrderById(id: Int) =
        energyOrderDao.observeByBackendId(backendId = id)
            .onEach { if (it == null) energyOrderDao.insert(onboardingApi.getOrder(id).unwrapResponse()) }

    override fun getEnergyOrderByNumber(orderNumber: String) =
        energyOrderDao.getFlowedByNumber(orderNumber)
            .onEach { if (it == null) energyOrderDao.insert(onboardingApi.getOrderByNumber(orderNumber).unwrapResponse()) }

    override suspend fun sendEnergyOrder(orderId: Int) {
        safeApiCall { onboardingApi.sendOrder(orderId = orderId) }
            .map { energyOrderDao.insert(it) }
            .collect()
    }

    override suspend fun resetEnergyOrder(orderId: Int) {
        // The response is unwrapped only for its failure, and the local order is left as it is.
        onboardingApi.resetOrder(orderId).unwrapResponse()
    }

    override suspend fun getAndSaveLegalEntityData(orderId: Int, unp: String) =
        safeApiCall { onboardingApi.getLegalEntityData(orderId, unp) }
            .map { energyOrderDao.updateLegalEntityData(orderId, it) }
            .collect()

    override suspend fun updateEntrepreneurLegalDataForCurrentUser(
        orderId: Int,
        unp: String,
    ) = safeApiCall {
        onboardingApi.updateEntrepreneurLegalData(
            orderId,
            unp,
        )
    }
        .map { energyOrderDao.updateLegalEntityData(orderId, it) }
        .collect()

    override suspend fun saveCompanyInfo(
        orderId: Int,
        companyInfo: CompanyInfo,
    ) {
        safeApiCall {
            onboardingApi.saveCompanyInfo(
                orderId,
                companyInfo
            )
        }
            .map { energyOrderDao.insert(it) }
            .collect()
    }

    override suspend fun saveElectricityProviderSettings(
        orderId: Int,
        electricityProviderSettings: ElectricityProviderSettings,
    ) {
        safeApiCall {
            onboardingApi.saveElectricityProviderSettings(
                orderId,
                electricityProviderSettings
            )
        }
            .map { energyOrderDao.insert(it) }
            .collect()
    }

    override suspend fun updateElectricityMeteringPoint(
        orderId: Int,
        meteringPoint: ElectricityMeteringPoint,
    ) = safeApiCall {
        onboardingApi.updateMeteringPoint(
            orderId,
            meteringPoint
        )
    }
        .map { energyOrderDao.updateMeteringPoint(orderId, it) }
        .collect()

    /**
     * Only ResourceException.EicValidation maps to a duplicate, carrying that exception's orderId.
     * Every other failure becomes Unknown.
     */
    override suspend fun validateEic(
        orderId: Int,
        eic: String,
    ) = try {
        onboardingApi.validateEicCode(eic = eic, orderId = orderId).unwrapResponse()
        MeteringPointEicValidationError.None
    } catch (e: Throwable) {
        if (e is ResourceException.EicValidation)
            MeteringPointEicValidationError.DuplicateInSentOrders(e.orderId)
        else
            MeteringPointEicValidationError.Unknown
    }

    override suspend fun updateMailingAddress(
        orderId: Int,
        address: Address,
    ) {
        safeApiCall {
            onboardingApi.updateMailingAddress(
                orderId,
                address,
            )
        }
            .onEach { energyOrderDao.updateMailingAddress(orderId, it) }
            .collect()
    }

    override suspend fun deleteMailingAddress(orderId: Int) {
        // The local address is cleared only after the API emits, so a call that never emits leaves
        // the cache as it was.
        safeApiCall { onboardingApi.deleteMailingAddress(orderId) }
            .onEach { energyOrderDao.updateMailingAddress(orderId, null) }
            .collect()
    }

    override fun getEnergyOrderHistoryStatusList(orderId: Int) = safeApiCall { onboardingApi.getHistoryStatuses(orderId) }
        .map { statuses -> statuses.map { it.mapToDomain() } }

    override fun getRegions() = safeApiCall { onboardingApi.getRegions() }
        .map { regions -> regions.map { it.mapToDomain() } }

    override fun getDistrictsByRegion(regionId: Int) = safeApiCall { onboardingApi.getDistricts(regionId) }
        .map { districts -> districts.map { it.mapToDomain() } }

    override fun getLocalitiesByRegion(regionId: Int, query: String) =
        safeApiCall { onboardingApi.getLocalities(regionId, query) }
            .map { localities -> localities.map { it.mapToDomain() } }

    override fun getStreetTypes() = safeApiCall { onboardingApi.getStreetTypes() }
        .map { types -> types.map { it.mapToDomain() } }

    override fun getLocalityTypes() = safeApiCall { onboardingApi.getLocalityTypes() }
        .map { types -> types.map { it.mapToDomain() } }

    /**
     * For each emission the local reset runs first, then the returned order is inserted over it.
     */
    override suspend fun resetBusinessEntityType(orderId: Int) {
        safeApiCall { onboardingApi.resetBusinessEntityType(orderId) }
            .onEach { energyOrderDao.resetBusinessEntityType(orderId) }
            .map { energyOrderDao.insert(it) }
            .collect()
    }
}
