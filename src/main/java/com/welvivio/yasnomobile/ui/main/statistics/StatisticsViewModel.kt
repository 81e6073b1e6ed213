package com.welvivio.yasnomobile.ui.main.statistics

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.statistics.LastMonthStatistic
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.domain.use_case.energy_contracts.LoadShortEnergyContracts
import com.welvivio.domain.use_case.statistics.AccountStatisticsProvider
import com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider
import com.welvivio.domain.use_case.statistics.StatisticsTrendProvider
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class StatisticsViewModel(
    private val loadAccounts: LoadShortEnergyContracts,
    private val loadLastMonthStatistics: AccountStatisticsProvider,
    private val loadPeriodStatistics: StatisticsTrendProvider,
    private val loadPeriodDatesStatistics: StatisticsSummaryProvider,
) : BaseViewModel<StatisticsState, StatisticsEvent>(
    firstState = StatisticsLoadingState
) {
    private var accountsLoaded: Boolean = false
    private var dayStatisticsLoaded: Boolean = false
    private val lastMonthStatistics: MutableMap<Int, LastMonthStatistic> = mutableMapOf()
    private val dayStatistics: MutableMap<Int, Statistic> = mutableMapOf()
    private var selectedAccount: AccountShort? = null
    private val periodDates: MutableList<PeriodDate> = mutableListOf()
    private var currentPeriod: StatisticPeriod = StatisticPeriod(monthsCount = 6)
    private var dateRange: Pair<List<PeriodDateLabel>, List<Float>> = listOf<PeriodDateLabel>() to listOf()

    fun loadInitialData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadAccounts()
                .onStart { emitState(StatisticsEmptyState) }
                .catch { }
                .collect {
                    // The first account becomes selected; an empty list leaves it null, and
                    // showStatistic then shows nothing.
                    selectedAccount = it.firstOrNull()
                    accountsLoaded = true
                    // Either collector may emit first; showStatistic waits until both flags are
                    // set.
                    showStatistic()
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadLastMonthStatistics()
                .onStart { emitState(StatisticsEmptyState) }
                .catch { }
                .collect {
                    lastMonthStatistics.clear()
                    // Keyed by account id; on a duplicate id the later entry wins.
                    lastMonthStatistics.putAll(it.associateBy { lastMonthStatistic -> lastMonthStatistic.id })
                    // Cleared before refilling so accounts missing from the latest emission keep
                    // no old entry.
                    dayStatistics.clear()
                    dayStatistics.putAll(it.associate { lastMonthStatistic ->
                        lastMonthStatistic.id to Statistic(
                            statisticDate = lastMonthStatistic.statisticDate,
                            usage = lastMonthStatistic.usage,
                            rate = lastMonthStatistic.rate
                        )
                    })
                    // Neither flag is ever reset, so each later emission from either flow shows
                    // the statistics again.
                    dayStatisticsLoaded = true
                    showStatistic()
                }
        }
        // Runs alongside the two loads above, starting with the default six-month period.
        loadStatisticsOfPeriod(currentPeriod)
    }

    fun loadStatisticsOfPeriod(statisticPeriod: StatisticPeriod) {
        viewModelScope.launch(Dispatchers.IO) {
            loadPeriodStatistics(statisticPeriod)
                .onStart { emitState(StatisticsEmptyState) }
                .catch { }
                .collect {
                    // Period dates are requested with the id of the first period entry.
                    loadPeriodDateStatistics(it.first().id)
                    // Labels and usage values stay index-aligned, one pair per period entry.
                    dateRange = it.map { period -> PeriodDateLabel(period.date) } to it.map { statistic ->
                        statistic.statistic.usage
                    }
                    showStatistic()
                }
        }
    }

    private fun loadPeriodDateStatistics(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadPeriodDatesStatistics(id)
                .onStart {
                    // Clearing on start makes each request replace the list rather than append to
                    // it.
                    periodDates.clear()
                }
                .catch { }
                .collect {
                    periodDates.addAll(it)
                }
        }
    }

    // Shows statistics only once both accounts and day statistics are loaded
    fun showStatistic() {
        if(!accountsLoaded || !dayStatisticsLoaded) {
            return
        }
        val accountId = selectedAccount?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            emitState(StatisticsLoadingState)
            // An account with no entry is passed on as null.
            val statisticForLastMonth = lastMonthStatistics[accountId]
            val statisticForLastDay = dayStatistics[accountId]
            sendSingleEvent(
                ShowLastMonthStatistic(
                    monthStatistic = statisticForLastMonth,
                    dayStatistic = statisticForLastDay
                )
            )
        }
    }

}
