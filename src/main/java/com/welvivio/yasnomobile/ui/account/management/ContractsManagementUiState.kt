/*
 * Models the contract management screen as loading, idle, or loaded with a list of contracts; each
 * state is Serializable.
 */
package com.welvivio.yasnomobile.ui.account.management

import com.welvivio.domain.models.contract.Contract

import java.io.Serializable

sealed class ContractsManagementUiState : Serializable {
    object Loading : ContractsManagementUiState()
    data class LoadedData(val items: List<Contract>) : ContractsManagementUiState()
    object Idle : ContractsManagementUiState()
}
