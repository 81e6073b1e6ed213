/*
 * Returns the first fee-id map emitted by the repository behind the view model's loadFeeIds; the
 * cast requires that repository to be ContractsRepositoryImpl.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.data.repository.ContractsRepositoryImpl
import kotlinx.coroutines.flow.first

class HomeLoadFeeIds(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(): Map<String, String> {
        return (viewModel.loadFeeIds.repository as ContractsRepositoryImpl).loadFeeIds()
            .first()
    }
}
