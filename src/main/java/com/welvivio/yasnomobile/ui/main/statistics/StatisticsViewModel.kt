package com.welvivio.yasnomobile.ui.main.statistics

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.contract.AccountShort
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.LastMonthStatistic
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.models.statistics.StatisticPeriod
import com.welvivio.domain.use_case.energy_contracts.LoadShortEnergyContracts
import com.welvivio.domain.use_case.statistics.AccountStatisticsProvider
import com.welvivio.domain.use_case.statistics.StatisticsSummaryProvider
import com.welvivio.domain.use_case.statistics.StatisticsTrendProvider
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class StatisticsViewModel(
    private val loadAccounts: LoadShortEnergyContracts,
    private val loadLastMonthStatistics: AccountStatisticsProvider,
    private val loadPeriodStatistics: StatisticsTrendProvider,
    private val loadPeriodDatesStatistics: StatisticsSummaryProvider,
) : BaseViewModel<StatisticsState, ShowLastMonthStatistic>(
    initialState = StatisticsLoadingState.instance
) {
    private var accountsLoaded: Boolean = false
    private var dayStatisticsLoaded: Boolean = false
    private val lastMonthStatistics: MutableMap<Int, LastMonthStatistic> = mutableMapOf()
    private val dayStatistics: MutableMap<Int, Statistic> = mutableMapOf()
    private var periodJob: Job? = null
    private var periodDatesJob: Job? = null
    var selectedAccount: AccountShort? = null
    val availableDateData: MutableList<ZonedDateTime> = mutableListOf()
    var currentPeriod: StatisticPeriod = StatisticPeriod(countMonth = 6)
    var accounts: Pair<List<AccountShort>, List<AccountShort>> = listOf<AccountShort>() to listOf()

    fun loadInitialData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadAccounts()
                .onStart { emitState(StatisticsEmptyState.instance) }
                .catch { }
                .collect {
                    // Consumer and Business accounts go to their own lists; other types to neither.
                    accounts = it.filter { account -> account.customerType == CustomerType.Consumer } to
                        it.filter { account -> account.customerType == CustomerType.Business }
                    accountsLoaded = true
                    // The screen's handleSetupAccount picks the account from this state and shows
                    // its statistics.
                    emitState(StatisticsLoadedState(accounts))
                }
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadLastMonthStatistics()
                .onStart { emitState(StatisticsEmptyState.instance) }
                .catch { }
                .collect {
                    // Cleared before refilling so accounts missing from the latest emission keep
                    // no old entry; the map is keyed by account id.
                    synchronized(lastMonthStatistics) {
                        lastMonthStatistics.clear()
                        lastMonthStatistics.putAll(it)
                    }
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
        currentPeriod = statisticPeriod
        periodJob?.cancel()
        periodJob = viewModelScope.launch(Dispatchers.IO) {
            loadPeriodStatistics(statisticPeriod)
                .onStart { emitState(StatisticsEmptyState.instance) }
                .catch { }
                .collect {
                    // The period's statistics by account id replace the previous period's.
                    synchronized(dayStatistics) {
                        dayStatistics.clear()
                        dayStatistics.putAll(it)
                    }
                    showStatistic()
                }
        }
    }

    fun loadPeriodDateStatistics(id: Int) {
        periodDatesJob?.cancel()
        periodDatesJob = viewModelScope.launch(Dispatchers.IO) {
            loadPeriodDatesStatistics(id)
                .onStart {
                    // Clearing on start makes each request replace the list rather than append to
                    // it.
                    synchronized(availableDateData) { availableDateData.clear() }
                }
                .catch { }
                .collect {
                    synchronized(availableDateData) { availableDateData.addAll(it) }
                    // A chosen period is shown when the account has all its months; otherwise
                    // the last six months are loaded. The last-six-months period only records
                    // the dates.
                    if (!currentPeriod.isLast6M()) {
                        if (currentPeriod.isIncludedInPeriod(it)) {
                            showStatistic()
                        } else {
                            loadStatisticsOfPeriod(StatisticPeriod(countMonth = 6))
                        }
                    }
                }
        }
    }

    // Shows statistics only once both accounts and day statistics are loaded
    fun showStatistic() {
        if(!accountsLoaded || !dayStatisticsLoaded) {
            return
        }
        // The screen selects its account from the loaded state, which a load's starting state can
        // replace before the screen sees it: until an account is selected, it is given again.
        if (selectedAccount == null) {
            viewModelScope.launch { emitState(StatisticsLoadedState(accounts)) }
        }
        val accountId = selectedAccount?.id ?: return
        viewModelScope.launch(Dispatchers.IO) {
            emitState(StatisticsLoadingState.instance)
            // An account with no entry is passed on as null.
            val statisticForLastMonth = synchronized(lastMonthStatistics) { lastMonthStatistics[accountId] }
            val statisticForLastDay = synchronized(dayStatistics) { dayStatistics[accountId] }
            sendSingleEvent(
                ShowLastMonthStatistic(
                    statisticForLastMonth,
                    statisticForLastDay
                )
            )
        }
    }

}
