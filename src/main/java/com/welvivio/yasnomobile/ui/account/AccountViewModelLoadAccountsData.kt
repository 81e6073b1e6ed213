/*
 * Builds the account overview from the saved selection, two feature flags and the loaded accounts,
 * fed together into FilteredPaymentsFlow. Each emission becomes a LoadedData state. Loading(false)
 * is emitted first, and a failure replaces it with an empty LoadedData followed by an error event.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.use_case.energy_personal_accounts.FilteredPaymentsFlow
import com.welvivio.gplugins.Feature
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

internal suspend fun AccountViewModel.loadAccountsData() {
    // This is null when nothing was saved. The account id written by
    // AccountEvent.LoadPaymentByAccountId is passed on here as the selected position.
    val selectedAccountPosition = savedState.get<Int>("energyPersonalAccountId")
    val isNewTariffsEnabled: Boolean = featureToggles.isEnabled(Feature.NewTariffs)
    val isRecurrentPaymentEnabled: Boolean = featureToggles.isEnabled(Feature.RecurrentPayment)
    // distinctUntilChanged drops any emission equal to the previous one, so identical data never
    // emits the same state twice in a row.
    FilteredPaymentsFlow(
        accountRepository = accountSource.loadEnergyPersonalAccounts(),
        accountFilter = accountSource,
        isRecurrentPaymentEnabled = isRecurrentPaymentEnabled,
        isNewTariffsEnabled = isNewTariffsEnabled,
        selectedAccountPosition = selectedAccountPosition,
    )
        .onStart { emitState(Loading(false)) }
        .catch { e ->
            emitState(
                LoadedData(
                    selectedAccountPosition = -1,
                    accounts = emptyList(),
                    payments = emptyList(),
                    statistic = emptyMap(),
                    autoPayments = emptyMap()
                )
            )
            // The empty LoadedData with position -1 is emitted before the error, so the screen
            // leaves its loading state even when loading fails.
            sendSingleEvent(ShowError(e))
        }
        .distinctUntilChanged()
        .collect { billingData ->
            emitState(
                LoadedData(
                    selectedAccountPosition = billingData.selectedAccountPosition,
                    accounts = billingData.accounts,
                    payments = billingData.payments,
                    statistic = billingData.statistic,
                    autoPayments = billingData.autoPayments
                )
            )
        }
}
