/*
 * Loads one page of B2c meter reading history for an account and wraps it as a
 * ReadingHistoryResult.
 */
package com.welvivio.domain.use_case.energy_personal_accounts

import com.welvivio.data.repository.AccountRepositoryImpl
import history.ReadingHistoryResult
import kotlinx.coroutines.flow.first
import repositories.AccountRepository

class LoadMeterReadingHistoryB2c(
    private val personalAccountRepository: AccountRepository
) {
    suspend operator fun invoke(
        accountId: Int,
        pageNumber: Int,
        type: ReadingHistoryType
    ): ReadingHistoryResult {
        // isAll is true only for ReadingHistoryType.All. The pair's second value becomes the first
        // argument as an Int, and its first value becomes the list.
        val result = (personalAccountRepository as AccountRepositoryImpl).loadMeterReadingB2cHistory(
            accountId, pageNumber, isAll = type == ReadingHistoryType.All
        ).first()
        return ReadingHistoryResult(result.second.toInt(), list = result.first)
    }
}
