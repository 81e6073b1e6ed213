package com.welvivio.yasnomobile.ui.main.home

import accounts.AccountStore
import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.features.FeatureToggles
import app.remote.api.AccountApi
import app.remote.api.EnergyPaymentsApi
import app.remote.api.NotificationsApi
import app.remote.api.ShutdownApi
import app.tasks.ShutdownRepository
import com.welvivio.data.local.ConfigStorage
import com.welvivio.data.local.GroupSettingsStorageImpl
import com.welvivio.data.local.SettingsStorage
import com.welvivio.data.local.database.AppDatabase
import com.welvivio.data.local.database.energy_contract.EnergyContractDao
import com.welvivio.data.remote.dto.auto_peyment.AutoPaymentStatusDto
import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ContractsRepositoryImpl
import com.welvivio.data.repository.EnergyPaymentsRepositoryImpl
import com.welvivio.data.repository.SessionRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.data.repository.StatisticRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.contract.Contract
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.EntityType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_personal_account.AccountRegion
import com.welvivio.domain.models.home.HomePromotion
import com.welvivio.domain.use_case.configurations.GetBlackFridayPromotion
import com.welvivio.domain.use_case.configurations.GetMadeInUaPartnerId
import com.welvivio.domain.use_case.energy_contracts.ContractsStore
import com.welvivio.domain.use_case.energy_contracts.LoadEnergyContracts
import com.welvivio.domain.use_case.energy_orders.OrderFlowUseCase
import com.welvivio.domain.use_case.energy_personal_accounts.GetPaymentsDataForAccounts
import com.welvivio.domain.use_case.notifications.NotificationAction
import com.welvivio.domain.use_case.payments.recurrent.RecurrentPaymentsUseCase
import com.welvivio.domain.use_case.shutdowns.ShutdownSampleFactory
import com.welvivio.domain.use_case.statistics.AccountStatisticsLoader
import com.welvivio.yasnomobile.GetHomePromotions
import com.welvivio.yasnomobile.notifications.FirebaseNotificationManager
import config.RemoteConfigRepository
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.AccountRepository
import repository.ContractsRepository
import repository.OnboardingRepository
import retrofit2.Response

/**
 * The home overview gathers the contracts, the fee ids to pay by, the new-notifications flag, the
 * auto-payment status and the promotions into one loaded state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {

    private val contract = Contract(1, null, EntityType.Account, "Home", ServiceType.Electricity, 0.0,
        CustomerType.Consumer, "001", null, null, null, true, AccountRegion.Kyiv)

    @Test
    fun homeDataLoadsIntoOneState() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val accountApi = fakeApi<AccountApi> { name, _ ->
            if (name == "fetchFeeIds") Response.success(mapOf("1" to "fee-1")) else Response.success(emptyList<Any>())
        }
        val shutdownApi = fakeApi<ShutdownApi> { _, _ -> Response.success(emptyList<Any>()) }
        val contracts = fakeApi<ContractsRepository> { _, _ -> flowOf(listOf(contract)) }
        val analytics = fakeApi<AnalyticsTracker> { _, _ -> null }
        val remoteConfig = fakeApi<RemoteConfigRepository> { name, _ -> if (name == "isFeatureEnabled") false else null }
        val payments = EnergyPaymentsRepositoryImpl(fakeApi<EnergyPaymentsApi> { _, _ -> Response.success(AutoPaymentStatusDto(true, false, null)) })
        val notifications = FirebaseNotificationManager(app,
            fakeApi<NotificationsApi> { _, _ -> Response.success(NotificationsStatusDto(true)) },
            object : ConfigStorage { override fun getTokenFlow() = flowOf<String>() }, FeatureToggles())
        val viewModel = HomeViewModel(
            OrderFlowUseCase(fakeApi<OnboardingRepository> { _, _ -> flowOf(emptyList<Any>()) }, 0),
            LoadEnergyContracts(contracts, analytics),
            ContractsStore(ContractsRepositoryImpl(null, accountApi, EnergyContractDao(db))),
            AccountStatisticsLoader(StatisticRepositoryImpl(accountApi)),
            GetHomePromotions(GetBlackFridayPromotion(remoteConfig), GetMadeInUaPartnerId(remoteConfig), FeatureToggles()),
            ShutdownSampleFactory(ShutdownsRepositoryImpl(accountApi, shutdownApi), BlackoutRepositoryImpl(shutdownApi)),
            RecurrentPaymentsUseCase(payments, 1),
            NotificationAction(notifications, 0),
            FeatureToggles(),
            AccountStore(GroupSettingsStorageImpl(app)),
            ShutdownRepository(SessionRepositoryImpl(object : ConfigStorage { override fun getTokenFlow() = flowOf<String>() }, object : SettingsStorage {})),
            GetPaymentsDataForAccounts(fakeApi<AccountRepository> { _, _ -> null }),
        )

        viewModel.loadHomeData(forceReload = true)
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.stateReadOnly.value !is HomeUiState.LoadedData && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val loaded = viewModel.stateReadOnly.value as HomeUiState.LoadedData
        assertEquals(listOf(contract), loaded.contractsResult.contracts)
        assertEquals(mapOf("1" to "fee-1"), loaded.feeIds)
        assertTrue(loaded.hasNewNotifications)
        assertEquals(true, loaded.autoPaymentStatus?.hasAutoPayments)
        assertTrue(loaded.promotions.contains(HomePromotion.SnakeGamePromotion))
        assertEquals(listOf(contract), viewModel.pendingItems)
    }
}
