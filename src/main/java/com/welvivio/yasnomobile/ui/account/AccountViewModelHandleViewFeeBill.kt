package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.domain.use_case.Download
import downloads.DocumentErrorState
import downloads.DocumentLoadingState
import downloads.DownloadCanceledEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Fetches the invoice details file only for an account in debt; otherwise no request is made and
 * only a dialog is shown.
 */
private suspend fun AccountViewModel.handleViewFeeBill(
    accountPayments: AccountB2CPayments, accountNumber: String,
) {
    if (accountPayments.isDebt) {
        // onCompletion resets to Idle after success, failure or cancellation alike, so the Loading
        // state set per DocumentLoadingState never outlives the download.
        download(
            fileName = accountNumber,
            type = Download.FileType.InvoiceDetails,
            uri = "https://app.portal.example/api/account-service//users/me/b2c/account/$accountNumber/invoices/details-file"
        )
            .catch { e -> sendSingleEvent(AccountEffect.ShowError(e)) }
            .onEach { result ->
                when (result) {
                    is DocumentErrorState -> {
                        sendSingleEvent(AccountEffect.ShowError(result.exception))
                    }

                    is DownloadCanceledEvent -> {
                        // This event is the one that carries the file, which is handed on for
                        // sharing.
                        sendSingleEvent(AccountEffect.ShareFile(result.file))
                    }

                    is DocumentLoadingState -> {
                        emitState(Loading(true))
                    }
                }
            }
            .onCompletion { emitState(Idle) }
            .collect { }
    } else {
        sendSingleEvent(
            AccountEffect.ShowNotInDebtDialog(
                accountPayments
            )
        )
    }
}
