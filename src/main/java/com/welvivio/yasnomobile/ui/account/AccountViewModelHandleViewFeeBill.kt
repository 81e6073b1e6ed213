/*
 * For an account in debt, downloads its invoice details file and maps each download state to a
 * screen state or event. Otherwise it shows the not-in-debt dialog with the account's payments.
 */
package com.welvivio.yasnomobile.ui.account

import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.domain.use_case.Download
import com.welvivio.yasnomobile.BackendUrls
import download.DocumentErrorState
import download.DocumentLoadingState
import download.DownloadCanceledEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun AccountViewModel.handleViewFeeBill(
    accountPayments: AccountB2CPayments, accountNumber: String,
) {
    if (accountPayments.isDebt) {
        // catch sits before onEach, so it only handles errors raised by the download itself.
        // onCompletion runs after success, failure or cancellation, so the screen always returns
        // to Idle. collect is empty because onEach does the work.
        download.download(
            fileId = accountNumber,
            fileType = Download.FileType.InvoiceDetails,
            fileUrl = BackendUrls.rebase("https://app.portal.example/api/account-service//users/me/b2c/account/$accountNumber/invoices/details-file")
        )
            .catch { e -> sendSingleEvent(ShowError(e)) }
            .onEach { result ->
                when (result) {
                    is DocumentErrorState -> {
                        sendSingleEvent(ShowError(result.exception))
                    }

                    is DownloadCanceledEvent -> {
                        // A DownloadCanceledEvent carries a file, and that file is offered for
                        // sharing.
                        sendSingleEvent(ShareFile(result.file))
                    }

                    is DocumentLoadingState -> {
                        emitState(Loading(true))
                    }

                    else -> Unit
                }
            }
            .onCompletion { emitState(Idle.instance) }
            .collect { }
    } else {
        sendSingleEvent(
            ShowNotInDebtDialog(
                accountPayments
            )
        )
    }
}
