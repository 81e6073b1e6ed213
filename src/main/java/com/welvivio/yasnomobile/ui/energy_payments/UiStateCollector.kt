/*
 * Renders each EnergyPaymentsUiState on the payments screen. Loading shows a full-screen progress
 * dialog and every other state dismisses it. Idle hides the list and the payment footer.
 * LoadedPaymentsData logs a view event, may add a skeleton row, and scrolls once to a selection.
 * It then fills the adapter and configures the bottom payment view. ReloadedPaymentsData only
 * swaps the adapter's items.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import androidx.core.view.isVisible
import com.welvivio.yasnomobile.databinding.FragmentEnergyPaymentsBinding as PaymentBinding
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.payments.Invoice
import com.welvivio.yasnomobile.analytics.PaymentBillsViewEvent
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
  private val fragment: EnergyPaymentsFragment,
  private val binding: PaymentBinding,
) : FlowCollector<EnergyPaymentsUiState> {

  override suspend fun emit(value: EnergyPaymentsUiState) {
    val isLoading = value is EnergyPaymentsUiState.Loading
    val activity = fragment.requireActivity()
    if (isLoading) {
      FullScreenProgressDialog.show(activity)
    } else {
      FullScreenProgressDialog.dismiss(activity)
    }

    if (value is EnergyPaymentsUiState.Idle) {
      binding.recyclerInvoices.isVisible = false
      binding.paymentView.isVisible = false
    } else if (!isLoading) {
      if (value is EnergyPaymentsUiState.LoadedPaymentsData) {
        FullScreenProgressDialog.dismiss(fragment.requireActivity())
        // A mutable copy lets the skeleton row be appended without changing the list held in the
        // state.
        val energyPaymentsViewItems = value.paymentsViewItems.toMutableList<BaseEnergyPaymentInvoiceItem>()

        fragment.analyticsService.logEvent(
            PaymentBillsViewEvent(
                paymentEntryPoint = value.paymentEntryPoint,
                billIdsNumber = value.billIdsNumber,
                allBillsSelected = value.allBillsSelected,
                allBillsUnselected = value.allBillsUnselected,
                isLoadedFromCache = GlobalLoadingUserDataManager.isRefreshEnabled,
                paymentSplitPartAll = value.paymentSplitPartAll,
                paymentSplitPartNeg = value.paymentSplitPartNeg
            )
        )

        // While refresh is not enabled, a LoadingStateCollector is registered and a skeleton row
        // is added as the last row.
        if (!GlobalLoadingUserDataManager.isRefreshEnabled) {
          GlobalLoadingUserDataManager.collectLoading(LoadingStateCollector(fragment))
          energyPaymentsViewItems.add(BaseEnergyPaymentInvoiceItem.SkeletonItem)
        }

        val selectedInvoices = value.selectInvoices
        // initialLoadDone works as a one-shot flag. It is cleared here, so the scroll happens only
        // for the first loaded state that has a selection.
        if (fragment.initialLoadDone && selectedInvoices.isNotEmpty()) {
          fragment.initialLoadDone = false
          val invoices = energyPaymentsViewItems.toInvoices()
          // The scroll happens only when the selection size differs from the number of distinct
          // invoices. For example, 5 invoices with 2 selected leads to a scroll to the later of
          // the two selected rows, because each match overwrites the earlier one. Indexes count
          // the select-all and title rows too.
          if (invoices.size != selectedInvoices.size) {
            var positionToScroll: Int? = null
            energyPaymentsViewItems.forEachIndexed { index, item ->
              if (item is BaseEnergyPaymentInvoiceItem.InvoiceItem) {
                if (selectedInvoices.any { it == item.toInvoice() }) {
                  positionToScroll = index
                }
              }
            }
            positionToScroll?.also { position ->
              fragment.binding.recyclerInvoices.post {
                fragment.binding.recyclerInvoices.scrollToPosition(position)
              }
            }
          }
        }
        binding.recyclerInvoices.isVisible = energyPaymentsViewItems.isNotEmpty()
        val paymentInvoiceAdapter = fragment.paymentInvoiceAdapter
        // selectedCount is set to the number of distinct invoices in the list, including the
        // skeleton-free invoice rows only.
        paymentInvoiceAdapter.selectedCount = energyPaymentsViewItems.toInvoices().size

        // The adapter's set is cast to MutableSet and refilled in place with the state's
        // selection, replacing the previous contents.
        val selectedItems = paymentInvoiceAdapter.selectedItems as MutableSet<Invoice>
        selectedItems.clear()
        selectedItems.addAll(selectedInvoices)

        paymentInvoiceAdapter.updateItems(energyPaymentsViewItems)
        paymentInvoiceAdapter.refresh()
        // Token pay is off. isPrivate is true when any loaded invoice belongs to a Consumer
        // customer.
        val paymentConfiguration = PaymentConfiguration(
            supportFragmentManager = fragment.childFragmentManager,
            itemsConfiguration = paymentFooterConfiguration(fragment.createViewModel()),
            paymentCallback = fragment.bottomPaymentCallback,
            googlePayDelegate = (fragment.requireActivity() as PaymentsActivity).googlePayDelegate,
            isTokenPay = false,
            selectedInvoices = energyPaymentsViewItems.filterIsInstance<BaseEnergyPaymentInvoiceItem.InvoiceItem>()
                .map {
                  // Every invoice row becomes a YasnoInvoice. Here the prepayment flag is true
                  // only for amounts below zero, and the raw amount is copied in.
                  BottomPaymentView.YasnoInvoice(
                      it.accountId, it.dataPayment.invoiceId, it.customerType,
                      it.dataPayment.type,
                      it.dataPayment.amount < 0.0
                  ).copy(amount = it.dataPayment.amount)
                },
            available = value.selectInvoices.map {
              // available is built from the state's selected invoices, keeping each one's flags
              // and amount.
              BottomPaymentView.YasnoInvoice(
                  accountId = it.accountId,
                  invoiceId = it.invoiceId,
                  customerType = it.customerType,
                  invoiceType = it.invoiceType,
                  isPrePayment = it.isPrePayment
              ).copy(amount = it.amount)
            },
            temporarySupportFragmentManager = null,
            isPrivate = value.paymentInvoices.any { it.customerType == CustomerType.Consumer },
            listOfPayByFirstSelectedInvoice = null
        )

        binding.paymentView.configure(
            paymentConfiguration
        )
      } else if (value is EnergyPaymentsUiState.ReloadedPaymentsData) {
        // A reload replaces the rows only. The selection, analytics and payment footer stay as
        // they were.
        fragment.paymentInvoiceAdapter.updateItems(value.paymentsViewItems)
        fragment.paymentInvoiceAdapter.refresh()
      }
    }
  }

}
