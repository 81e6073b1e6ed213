package com.welvivio.yasnomobile.ui.main.statistics

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.remote.api.AccountApi
import com.welvivio.data.local.database.AppDatabase
import com.welvivio.data.local.database.energy_contract.EnergyContractDao
import com.welvivio.data.remote.dto.EnergyShortPersonalAccountDto
import com.welvivio.data.repository.ContractsRepositoryImpl
import com.welvivio.data.repository.fakeApi
import com.welvivio.domain.manager.AnalyticsTracker
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.statistics.LastMonthStatistic
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.use_case.energy_contracts.LoadShortEnergyContracts
import com.welvivio.domain.use_case.statistics.AccountStatisticsProvider
import com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider
import com.welvivio.domain.use_case.statistics.StatisticsTrendProvider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repositories.StatisticsRepository
import retrofit2.Response

/**
 * The statistics screen: the accounts split into private and business lists, and once the
 * accounts and last month's figures are in, the selected (first) account's last month and period
 * statistics are shown together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsViewModelTest {

    private val lastMonth = mapOf(
        1 to LastMonthStatistic(1, ServiceType.Electricity, null),
        2 to LastMonthStatistic(2, ServiceType.Electricity, null),
    )
    private val period = mapOf(
        1 to Statistic(CustomerType.Consumer, ServiceType.Electricity, null, 1.0, null, null, null),
        2 to Statistic(CustomerType.Business, ServiceType.Electricity, null, 2.0, null, null, null),
    )

    @Test
    fun selectedAccountGetsItsOwnLastMonthAndPeriodStatistics() {
        val accountApi = fakeApi<AccountApi> { _, _ ->
            Response.success(listOf(
                EnergyShortPersonalAccountDto(1, "Home", "001", "consumer", "Street 1"),
                EnergyShortPersonalAccountDto(2, "Shop", "002", "business", "Street 2"),
            ))
        }
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val contracts = ContractsRepositoryImpl(null, accountApi, EnergyContractDao(db))
        val statistics = fakeApi<StatisticsRepository> { name, _ ->
            when (name) {
                "loadLastMonthStatistics" -> flowOf(lastMonth)
                "loadPeriodStatistics" -> flowOf(period)
                else -> flowOf(emptyList<Any>())
            }
        }
        val analytics = fakeApi<AnalyticsTracker> { _, _ -> null }
        val viewModel = StatisticsViewModel(
            LoadShortEnergyContracts(contracts, analytics),
            AccountStatisticsProvider(statistics),
            StatisticsTrendProvider(statistics),
            StatisticsSummaryProvider(statistics),
        )

        viewModel.loadInitialData()
        val shown = awaitEvent(viewModel) { it.lastMonthStatistic != null && it.periodStatistic != null }

        assertEquals(ShowLastMonthStatistic(lastMonth[1], period[1]), shown)
        assertEquals(listOf(1), viewModel.accounts.first.map { it.id })
        assertEquals(listOf(2), viewModel.accounts.second.map { it.id })
    }

    /** Runs the main looper while waiting, as the view model's scope dispatches there. */
    private fun awaitEvent(viewModel: StatisticsViewModel, matches: (ShowLastMonthStatistic) -> Boolean): ShowLastMonthStatistic {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val event = viewModel.eventChannel.tryReceive().getOrNull()
            if (event != null && matches(event)) return event
            if (event == null) Thread.sleep(10)
        }
        throw AssertionError("the statistics were not shown")
    }
}
