/*
 * Converts each page of yearly account-book DTOs into domain year histories and forwards them,
 * paired with the page's totalCount, to the wrapped downstream collector. Each year maps its
 * months, and each month maps its zone consumptions. Totals build bottom-up: consumption values
 * sum into the month, and each month's consumption, charged and paid amounts sum into the year.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_payment.AccountBookConsumptionHistoryDto
import com.welvivio.data.remote.dto.energy_payment.AccountBookMonthHistoryDto
import com.welvivio.data.remote.dto.energy_payment.AccountBookYearHistoryDto
import com.welvivio.domain.models.energy_meter_reading.AccountBookConsumptionHistory
import com.welvivio.domain.models.energy_meter_reading.AccountBookMonthHistory
import com.welvivio.domain.models.energy_meter_reading.AccountBookYearHistory
import com.welvivio.domain.utils.parseDateTime
import common.ServiceTypeMapper
import kotlinx.coroutines.flow.FlowCollector

class AccountBookHistoryMapper(
    private val downstream: FlowCollector<Pair<List<AccountBookYearHistory>, Int>>
) : FlowCollector<PagedResponse<AccountBookYearHistoryDto>> {
    /**
     * Each call maps the whole page first and then emits downstream exactly once, so a consumer
     * never sees a partly mapped page.
     */
    override suspend fun emit(value: PagedResponse<AccountBookYearHistoryDto>) {
        val domainData =
            value.items.map { accountBookYearHistoryDto ->
                val year = accountBookYearHistoryDto.year
                // These accumulators are declared inside the per-year lambda, so they restart at
                // zero for every year. The nested lambdas mutate them while the eager map runs.
                var yearSumConsumptions = 0.0
                var yearCharged = 0.0
                var yearPaid = 0.0
                // filterIsInstance drops any month entry that is not an
                // AccountBookMonthHistoryDto, nulls included, so skipped entries add nothing to
                // the year totals.
                val months =
                    accountBookYearHistoryDto.months.filterIsInstance<AccountBookMonthHistoryDto>().map { accountBookMonthHistoryDto ->
                        val date = accountBookMonthHistoryDto.date.parseDateTime()
                        var monthSumConsumptions = 0.0
                        val consumptions =
                            accountBookMonthHistoryDto.consumptions.filterIsInstance<AccountBookConsumptionHistoryDto>().map { accountBookConsumptionHistoryDto ->
                                val zoneType =
                                    ServiceTypeMapper.toTariffZoneType(
                                        accountBookConsumptionHistoryDto.zone,
                                    )
                                val consumption = AccountBookConsumptionHistory(
                                    zone = zoneType,
                                    value = accountBookConsumptionHistoryDto.consumption,
                                )
                                // Example: zone values 10.5 and 4.5 leave monthSumConsumptions at
                                // 15.0, which becomes the month's sumConsumptions.
                                monthSumConsumptions += consumption.value
                                consumption
                            }
                        AccountBookMonthHistory(
                            date = date,
                            consumptions = consumptions,
                            sumConsumptions = monthSumConsumptions,
                            charged = accountBookMonthHistoryDto.charged,
                            paid = accountBookMonthHistoryDto.paid,
                            balance = accountBookMonthHistoryDto.balance,
                            feeId = accountBookMonthHistoryDto.feeId,
                        ).also {
                            // This runs after the month object is built, so it reads the finished
                            // sum. Months with sums 15.0 and 20.0 and charged 30 and 40 give a
                            // yearly sum of 35.0 and charged of 70.
                            yearSumConsumptions += it.sumConsumptions
                            yearCharged += it.charged
                            yearPaid += it.paid
                        }
                    }
                AccountBookYearHistory(
                    year = year,
                    months = months,
                    sumConsumptions = yearSumConsumptions,
                    sumCharged = yearCharged,
                    sumPaid = yearPaid,
                )
            }
        // The count is copied from the response rather than counted from the mapped items.
        downstream.emit(domainData to value.totalCount)
    }
}
