/*
 * Connects the energy-order API to the local order DAO. Most operations wrap an API call in
 * safeApiCall, write the returned DTO through the DAO, and then either map it to a domain model or
 * drain the flow with collect(). getOrLoadEnergyOrders and getEnergyOrderById start from DAO flows
 * instead, and fetch from the API only when the cache is empty or the order is missing, so callers
 * observe database rows. Districts, localities, locality types and history statuses pass through
 * collector adapters that write mapped values into a wrapping flow builder. DAO writes sit inside
 * onEach or map, so nothing is stored until the returned flow is collected.
 */
package com.welvivio.data.repository

import app.address.Address
import app.address.StreetType
import app.mapper.EnergyOrderMapper
import app.remote.api.EnergyOrderApi
import com.welvivio.data.local.database.energy_order.EnergyOrderDao
import com.welvivio.data.local.database.energy_order.clearAllAndUpsert
import com.welvivio.data.local.database.energy_order.deleteElectricityMeteringPoint
import com.welvivio.data.local.database.energy_order.upsertElectricityMeteringPoint
import com.welvivio.data.local.database.energy_order.upsertLegalData
import com.welvivio.data.remote.dto.energy_order.EnergyOrderDto
import com.welvivio.data.remote.utils.asStateFlow as safeApiCall
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError
import energy.onboarding.EnergyOrder
import entity.CompanyInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mapping.dtoToRegion
import mappers.toMeteringPoint
import mappers.toMeteringPointEntity
import repository.OnboardingRepository
import tariff.ChangeTariffPlanModel

class OnboardingRepositoryImpl(
    val onboardingApi: EnergyOrderApi,
    val energyOrderDao: EnergyOrderDao,
) : OnboardingRepository {
    /**
     * The result is a cold flow. The new order is upserted in onEach before the domain mapping, so
     * a collector receives it only after the DAO write has returned.
     */
    override fun createEnergyOrder() = safeApiCall { onboardingApi.createOrder() }
        .onEach { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
        .map { it.mapToDomain() }

    /**
     * The whole fetched list goes to clearAllAndUpsert in one batch. An empty response still
     * reaches that call.
     */
    override fun loadEnergyOrders() = safeApiCall { onboardingApi.getOrders() }
        .onEach { energyOrderDao.clearAllAndUpsert(it.map { EnergyOrderMapper.toEnergyOrderEntity(it) }) }
        .map { orders -> orders.map { it.mapToDomain() } }

    /**
     * first() returns the cancelled order as stored and throws NoSuchElementException if the flow
     * completes without emitting.
     */
    override suspend fun cancelEnergyOrder(orderId: Int) = safeApiCall { onboardingApi.cancelOrder(orderId) }
        .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)); it.mapToDomain() }
        .first()

    /**
     * collect() drains the flow, so the request and the upsert both finish inside this suspend
     * call. The Unit values produced by map are discarded.
     */
    override suspend fun changeTariffPlan(orderId: Int, changeTariffPlanModel: ChangeTariffPlanModel) {
        safeApiCall { changeTariffPlanRequest(onboardingApi, orderId, changeTariffPlanModel) }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    /**
     * This follows the same request-then-store pattern as changeTariffPlan: the order returned by
     * the API replaces the cached copy.
     */
    override suspend fun chooseEntrepreneurForOrder(orderId: Int) {
        safeApiCall { onboardingApi.chooseEntrepreneur(orderId) }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    override suspend fun chooseLegalEntityForOrder(orderId: Int) {
        safeApiCall { onboardingApi.chooseLegalEntity(orderId) }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    /**
     * The DTO is converted to an entity twice: once to store it under orderId, and once to build
     * the returned domain point. first() throws NoSuchElementException if the flow ends without
     * emitting.
     */
    suspend fun createElectricityMeteringPoint(orderId: Int, name: String) =
        safeApiCall { createElectricityMeteringPointRequest(name, onboardingApi, orderId) }
            .map { energyOrderDao.upsertElectricityMeteringPoint(orderId, it.toMeteringPointEntity()); it.toMeteringPointEntity().toMeteringPoint() }
            .first()

    /**
     * copyOrder is called with includeApprovedPoints = true. The copy the API returns is upserted,
     * and the caller receives nothing back.
     */
    suspend fun createNewEnergyOrderFromExist(orderId: Int) =
        safeApiCall { onboardingApi.copyOrder(orderId, includeApprovedPoints = true) }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()

    override suspend fun deleteElectricityMeteringPoint(
        orderId: Int,
        meteringPoint: ElectricityMeteringPoint,
    ) {
        // The local row is deleted inside map, so it runs only for a value emitted by the API
        // flow.
        safeApiCall { onboardingApi.deleteMeteringPoint(orderId, meteringPoint.id) }
            .map { energyOrderDao.deleteElectricityMeteringPoint(orderId, meteringPoint.id) }
            .collect()
    }

    /**
     * Orders are written through upsertAndGetIds rather than clearAllAndUpsert, and the ids it
     * returns are ignored.
     */
    override fun getActualEnergyOrders() = safeApiCall { onboardingApi.getActualOrders() }
        .onEach { energyOrderDao.upsertAndGetIds(it.map { EnergyOrderMapper.toEnergyOrderEntity(it) }) }
        .map { orders -> orders.map { it.mapToDomain() } }

    /**
     * An empty cache triggers a full load, which writes through clearAllAndUpsert. The empty list is still
     * passed downstream once that load finishes, so loaded rows reach collectors only through
     * later emissions of the DAO flow.
     */
    override fun getOrLoadEnergyOrders(): Flow<List<EnergyOrder>> =
        energyOrderDao.observeAll()
            .onEach { if (it.isEmpty()) loadEnergyOrders().collect() }
            .map { orders -> orders.map { EnergyOrderMapper.toEnergyOrder(it) } }

    /**
     * A missing order is fetched and stored, and only stored orders are emitted. The fetch here
     * bypasses safeApiCall, so its failures go straight to the collector.
     */
    override fun getEnergyOrderById(id: Int): Flow<EnergyOrder> =
        energyOrderDao.observeByBackendId(backendId = id)
            .onEach { if (it == null) energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(onboardingApi.getOrder(id).unwrapResponse())) }
            .filterNotNull()
            .map { EnergyOrderMapper.toEnergyOrder(it) }

    /**
     * This uses a plain flow builder instead of safeApiCall, so a failure from unwrapResponse
     * reaches the collector directly. The order is cached before it is mapped.
     */
    override fun getEnergyOrderByNumber(orderNumber: String): Flow<EnergyOrder?> =
        flow { emit(onboardingApi.getOrderByNumber(orderNumber).unwrapResponse()) }
            .onEach { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .map { it.mapToDomain() }

    override suspend fun sendEnergyOrder(orderId: Int) {
        safeApiCall { onboardingApi.sendOrder(orderId = orderId) }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    override suspend fun resetEnergyOrder(orderId: Int) {
        // The API is called directly and the unwrapped body is dropped. The local cache is not
        // touched here, and exceptions from unwrapResponse propagate to the caller.
        onboardingApi.resetOrder(orderId).unwrapResponse()
    }

    /**
     * The legal data is stored against orderId, and the returned model is built from the same DTO.
     * first() throws if the flow ends empty.
     */
    suspend fun getAndSaveLegalEntityData(orderId: Int, unp: String) =
        safeApiCall { onboardingApi.getLegalEntityData(orderId, unp) }
            .map { energyOrderDao.upsertLegalData(orderId, EnergyOrderMapper.toLegalDataEntity(it)); EnergyOrderMapper.toLegalData(it) }
            .first()

    /**
     * This matches getAndSaveLegalEntityData, except the data comes from getEntrepreneurData.
     */
    override suspend fun updateEntrepreneurLegalDataForCurrentUser(
        orderId: Int,
        unp: String,
    ) = safeApiCall {
        onboardingApi.getEntrepreneurData(
            orderId,
            unp,
        )
    }
        .map { energyOrderDao.upsertLegalData(orderId, EnergyOrderMapper.toLegalDataEntity(it)); EnergyOrderMapper.toLegalData(it) }
        .first()

    override suspend fun saveCompanyInfo(
        orderId: Int,
        companyInfo: CompanyInfo,
    ) {
        // The order returned by the company-info update overwrites the cached row.
        safeApiCall {
            updateCompanyInfoRequest(
                orderId,
                companyInfo
            )
        }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    override suspend fun saveElectricityProviderSettings(
        orderId: Int,
        electricityProviderSettings: ElectricityProviderSettings,
    ) {
        // The order returned after the provider settings are updated is upserted; nothing is
        // returned to the caller.
        safeApiCall {
            updateInputDataRequest(
                orderId,
                electricityProviderSettings
            )
        }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    override suspend fun updateElectricityMeteringPoint(
        orderId: Int,
        meteringPoint: ElectricityMeteringPoint,
    ) = safeApiCall {
        updateElectricityMeteringPointRequest(
            onboardingApi, orderId,
            meteringPoint
        )
    }
        .map { energyOrderDao.upsertElectricityMeteringPoint(orderId, it.toMeteringPointEntity()); it.toMeteringPointEntity().toMeteringPoint() }
        .first()

    /**
     * Only ResourceException.EicValidation maps to a duplicate, carrying that exception's orderId.
     * Cancellation is rethrown; every other failure becomes Unknown.
     */
    override suspend fun validateEic(
        orderId: Int,
        eic: String,
    ) = try {
        onboardingApi.validateEicCode(eic = eic, orderId = orderId).unwrapResponse()
        // This is reached only when unwrapResponse does not throw. The response body itself is not
        // used.
        MeteringPointEicValidationError.None
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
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
            mailingAddressUpdateRequest(
                onboardingApi, orderId,
                address,
            )
        }
            .onEach { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    override suspend fun deleteMailingAddress(orderId: Int) {
        safeApiCall { onboardingApi.deleteMailingAddress(orderId) }
            .onEach { DeleteMailingAddressCollector(FlowCollector {}, this).emit(energyOrderDao.observeByBackendId(orderId).first()) }
            .collect()
    }

    fun getEnergyOrderHistoryStatusList(orderId: Int) = safeApiCall { onboardingApi.getHistoryStatuses(orderId) }
        .let { statuses -> flow { statuses.collect(EnergyOrderHistoryStatusMapper(this)) } }

    override fun getRegions() = safeApiCall { onboardingApi.getRegions() }
        .map { regions -> regions.map { dtoToRegion(it) } }

    override fun getDistrictsByRegion(regionId: Int) = safeApiCall { onboardingApi.getDistricts(regionId) }
        .let { districts -> flow { districts.collect(DistrictsCollector(this)) } }

    override fun getLocalitiesByRegion(regionId: Int, query: String) =
        safeApiCall { fetchLocalities(regionId, query) }
            .let { localities -> flow { localities.collect(LocalitiesMapper(this)) } }

    override fun getStreetTypes() = safeApiCall { onboardingApi.getStreetTypes() }
        .map { types -> types.map { StreetType(it.id, it.value) } }

    override fun getLocalityTypes() = safeApiCall { onboardingApi.getLocalityTypes() }
        .let { types -> flow { types.collect(LocalityTypesMapper(this)) } }

    /**
     * Each returned order is stored over the local one.
     */
    override suspend fun resetBusinessEntityType(orderId: Int) {
        // The request and the store both complete before this function returns.
        safeApiCall { onboardingApi.resetBusinessEntityType(orderId) }
            .map { energyOrderDao.upsertOrder(EnergyOrderMapper.toEnergyOrderEntity(it)) }
            .collect()
    }

    /**
     * Domain orders are built through the entity mapping, so API results and cached rows both pass
     * through EnergyOrderMapper.toEnergyOrder.
     */
    private fun EnergyOrderDto.mapToDomain(): EnergyOrder =
        EnergyOrderMapper.toEnergyOrder(EnergyOrderMapper.toEnergyOrderEntity(this))
}
