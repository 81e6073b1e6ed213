/*
 * Draws one load state onto the bill details screen, using the fragment context receiver for the
 * context, analytics, feature flags, payment callbacks and the child fragment manager. The
 * progress dialog and the choice between the content and error layouts come first and are set for
 * every state. Only LoadedData goes further. It fills the toolbar and headings, adds one
 * consumption-and-tariff row per usage entry and one row per correction, then sets the totals.
 * Last, it configures the bottom payment view with a single invoice for the fee balance.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.welvivio.domain.models.ReadingType
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.invoice_details.InvoiceType
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.analytics.AnalyticsScreen
import com.welvivio.yasnomobile.analytics.ScreenViewEvent
import com.welvivio.yasnomobile.ui.account.AccountActivity
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView
import com.welvivio.yasnomobile.ui.base.payment.PaymentConfiguration
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog
import com.welvivio.yasnomobile.utils.formatThousands
import databinding.AppFeeBillBinding
import databinding.AppFeeConsumptionWithTariffBinding
import com.welvivio.yasnomobile.databinding.FragmentBillDetailsB2cBinding

context(BillDetailsB2CFragment)
internal fun renderUiState(
  state: LoadState,
  binding: FragmentBillDetailsB2cBinding
) {
  // The dialog shows only for Idle. Loading, LoadedData and MissingEntryError all dismiss it.
  if (state is Idle) {
    FullScreenProgressDialog.show(requireActivity())
  } else {
    FullScreenProgressDialog.dismiss(requireActivity())
  }
  // Content and error layouts are mutually exclusive, and every state except MissingEntryError
  // shows the content.
  binding.linearLayoutContent.isVisible = state !is MissingEntryError
  binding.linearLayoutError.isVisible = state is MissingEntryError

  // The MissingEntryError, Loading and Idle branches do nothing beyond the visibility already set
  // above.
  when {
    state is MissingEntryError -> {

    }
    state is LoadedData -> {
      val fee = state.fee
      val isFormedAccrual = state.isFormedAccrual
      val screen =
        if (isFormedAccrual) AnalyticsScreen.createdAccrual else AnalyticsScreen.accrual
      // A screen view event is sent every time a LoadedData state is rendered, not only the first
      // time.
      analyticsService.sendScreenViewEvent(ScreenViewEvent(screen))
      with(binding) {
        toolbar.setNavigationIcon(
          if (isFormedAccrual) R.drawable.vector_navigation_close_20
          else R.drawable.vector_navigation_back
        )
        textToolbarTitle.text = requireContext().getString(
          if (isFormedAccrual) R.string.fragment_fee_formed_accrual_toolbar_title
          else R.string.fragment_fee_toolbar_title
        )
        messageViewFormedAccrual.isVisible = isFormedAccrual
        // Service types other than electricity and gas clear the title.
        textViewTitle.text = when (fee.applicationType) {
          ServiceType.Electricity -> requireContext().getString(R.string.fragment_fee_electricity_title)
          ServiceType.Gas -> requireContext().getString(R.string.fragment_fee_gas_title)
          else -> null
        }
        // Monthly accruals show the capitalised month and year from pattern "LLLL yyyy". If
        // fee.date is null, the month argument passed to the format string is null.
        textViewType.text = if (fee.type == ReadingType.AccrualPerMonth) {
          val month = fee.date?.formatDateTime(pattern = "LLLL yyyy", withCapitalize = true)
          requireContext().getString(R.string.all_for_date, month)
        } else {
          requireContext().getString(R.string.fragment_fee_type_per_indicators)
        }
        // The date view is visible only for entered-reading accruals, so the monthly date assigned
        // here is set but hidden.
        val fromDate = when (fee.type) {
          ReadingType.AccrualPerEnteredReadings -> fee.createdOn
          ReadingType.AccrualPerMonth -> fee.date
          else -> null
        }
        with(textViewDate) {
          isVisible = fee.type == ReadingType.AccrualPerEnteredReadings
          text = requireContext().getString(
            R.string.all_from_date, fromDate?.formatDateTime(pattern = "d MMM yyyy", withCapitalize = true)
          )
        }
        // The primary tab and the payment selector appear only when their text pairs exist; they
        // are filled further down.
        tabsSecondary.root.isVisible = true
        tabsPrimary.root.isVisible = fee.getBalanceDifferenceText() != null
        paymentSelector.root.isVisible = fee.getBalanceText() != null

        val zones = fee.usageAmount
        val corrections = fee.corrections
        if (zones.isNullOrEmpty()) {
          linearLayoutConsumptionsContainer.isVisible = false
        } else {
          linearLayoutConsumptionsContainer.isVisible = true
          val inflater = LayoutInflater.from(context)
          // Each usage entry inflates one row that pairs a consumption line with a tariff line.
          zones.forEachIndexed { index, amount ->
            val view = inflater.inflate(R.layout.item_fee_consumption_with_tariff, null, false)
            val viewBinding = AppFeeConsumptionWithTariffBinding.bind(view)
            val consumptionBinding = viewBinding.includeConsumption
            val tariffBinding = viewBinding.includeTariff
            linearLayoutConsumptionsContainer.addView(viewBinding.root)
            // The zone suffix appears only for more than one meter, with one label per meter
            // joined by "/". A single meter gives an empty suffix.
            val zone = amount.meters.takeIf { it.size > 1 }?.joinToString("/") { it.zoneType.asInfoZones() }.orEmpty()
            // With both ends set this yields " 01.03 - 31.03". With only a start it yields " 01.03
            // - ", and with neither it yields an empty string.
            val dateAmount = if (amount.start != null || amount.end != null) {
              buildString {
                append(" ")
                if (amount.start != null) {
                  append(amount.start.formatDateTime(pattern = "dd.MM", withCapitalize = true))
                }
                append(" - ")
                if (amount.end != null) {
                  append(amount.end.formatDateTime(pattern = "dd.MM", withCapitalize = true))
                }
              }
            } else {
              ""
            }
            consumptionBinding.titleView.text =
              requireContext().getString(R.string.fragment_fee_consumption_title, dateAmount, zone)
            // Meter readings are joined in meter order, e.g. 120 and 80 become "120/80".
            consumptionBinding.valueView.text = amount.meters.map { it.value }.joinToString("/")
            // Tariff zone labels follow the same rule as the meter labels. The NewFeeInfo flag
            // picks the title resource, and either one receives tariffSum.
            val tariffSum = amount.zones.takeIf { it.size > 1 }?.joinToString("/") { it.zoneType.asInfoZones() }.orEmpty()
            tariffBinding.titleView.text =
              requireContext().getString(
                if (featureManager.isEnabled(Feature.NewFeeInfo)) R.string.fragment_fee_tariff_title_new
                else R.string.fragment_fee_tariff_title, tariffSum
              )
            tariffBinding.valueView.text = amount.zones.joinToString("/") {
              it.tariff.getFormattedTariffWithFloat()
            }
            // Every row except the last gets a divider.
            viewBinding.divider.isVisible = index != zones.lastIndex
          }

        }
        if (corrections.isNullOrEmpty()) {
          linearLayoutCorrectionsContainer.isVisible = false
        } else {
          linearLayoutCorrectionsContainer.isVisible = true
          corrections.forEach { correction ->
            val amount = correction.amount
            // A correction without a date gets an empty month in its title.
            val month = correction.date?.formatDateTime(pattern = "LLLL yyyy", withCapitalize = true).orEmpty()
            val monthTariffSumReading =
              requireContext().getString(R.string.fragment_fee_correction_difference_overpayment_title, month)
            val formattedAmount = requireContext().getString(R.string.all_amount_with_uah, amount.formatThousands())
            // The binding is inflated without a parent and then added to the container.
            AppFeeBillBinding.inflate(LayoutInflater.from(context)).apply {
              linearLayoutCorrectionsContainer.addView(root)
              titleView.text = monthTariffSumReading
              valueView.text = formattedAmount
            }
          }
        }
        // The per-month label needs both a monthly type and a non-null date; otherwise the generic
        // label is used.
        val tariffSumReading = if (fee.type == ReadingType.AccrualPerMonth && fee.date != null) {
          val month = fee.date?.formatDateTime(pattern = "LLLL", withCapitalize = true)
          requireContext().getString(R.string.fragment_fee_tariff_sum_per_month, month)
        } else {
          requireContext().getString(R.string.fragment_fee_tariff_sum)
        }
        val sum = requireContext().getString(R.string.all_amount_with_uah, fee.sum.formatThousands())
        with(tabsSecondary) {
          titleView.text = tariffSumReading
          valueView.text = sum
        }
        fee.getBalanceDifferenceText()?.let {
          // In this pair, first is the title and second is the value.
          binding.tabsPrimary.titleView.text = it.first
          binding.tabsPrimary.valueView.text = it.second
        }
        fee.getBalanceText()?.let {
          // Here the pair is read the other way round: first goes to the value view and second to
          // the title.
          paymentSelector.valueView.text = it.first
          paymentSelector.titleView.text = it.second
        }
        // The payment targets one invoice for the whole fee balance, with the Consumer customer
        // type and an Unknown invoice type.
        val paymentInvoices = listOf(
          BottomPaymentView.YasnoInvoice(
            accountId = fee.accountId,
            null,
            customerType = CustomerType.Consumer,
            invoiceType = InvoiceType.Unknown,
            amount = fee.balance
          )
        )
        // Invoice validation always passes, and the same list serves as both the available and the
        // selected invoices.
        val paymentDataConfiguration =
          PaymentConfiguration(
            fragmentManager = childFragmentManager,
            areInvoicesValid = { true },
            paymentDelegate = paymentCallbacks,
            googlePayDelegate = (requireActivity() as AccountActivity).googlePayDelegate,
            allowGlobalEdit = true,
            paymentInvoices = paymentInvoices,
            selectPaymentInvoices = paymentInvoices,
            hasB2Cs = isFormedAccrual
          )
        // A zero or negative balance hides the payment view, but it is still configured.
        paymentView.isVisible = fee.balance > 0.0
        paymentView.configure(paymentDataConfiguration)
      }
    }
    state is Loading -> {

    }
    state is Idle -> {

    }
  }
}
