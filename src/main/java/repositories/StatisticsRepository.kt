package repositories

import com.welvivio.domain.models.statistics.LastMonthStatistic
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.models.statistics.StatisticPeriod
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

/**
 * The consumption statistics of the user's accounts. StatisticRepositoryImpl implements it.
 */
interface StatisticsRepository {
    /** Statistics by account id. */
    fun loadAccountsStatistic(): Flow<Map<String, Statistic>>

    /** Last month's statistics by account id. */
    fun loadLastMonthStatistics(): Flow<Map<Int, LastMonthStatistic>>

    fun loadPeriodStatistics(period: StatisticPeriod): Flow<Map<Int, Statistic>>

    fun loadPeriodDatesStatistics(periodId: Int): Flow<List<ZonedDateTime>>
}
