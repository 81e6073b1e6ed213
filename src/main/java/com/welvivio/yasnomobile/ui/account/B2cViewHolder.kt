/*
 * Shows one account page for an AccountB2CPayments item inside AccountPageAdapter, filling both an
 * older and a newer balance-and-readings layout. Only one of the two layouts is visible, chosen by
 * the Feature.NewAccountView flag when the holder is built. Every click is forwarded to an adapter
 * callback with this holder as the argument. On each bind the holder reads the item, account
 * options, statistics and auto-payments from the adapter's shared collections, and writes to the
 * adapter's pendingUpdates when the statistics check fails. A nested list of account options is
 * rendered through an AccountOptionAdapter.
 */
package com.welvivio.yasnomobile.ui.account

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ReadingsBinding
import com.welvivio.core_ui.utils.setOnClick
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import com.welvivio.domain.models.energy_common.TariffZoneType
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner
import com.welvivio.domain.models.payments.AccountB2CPayments
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState
import com.welvivio.domain.utils.formatDateTime
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import com.welvivio.yasnomobile.ui.account.AccountOptionAdapter
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView
import com.welvivio.yasnomobile.utils.Utils
import com.welvivio.yasnomobile.utils.getAttributeColorSS
import kotlin.math.abs

/**
 * Both layouts are kept in one binding, so every bind writes to both, even though one of them is
 * hidden.
 */
class B2cViewHolder(
    private val adapter: AccountPageAdapter,
    private val binding: ReadingsBinding
) : ResizeAccountViewHolder(binding.root) {

    /**
     * One options adapter per holder, created on first access in init and reused across every
     * later bind.
     */
    private val optionsAdapterB2c by lazy { AccountOptionAdapter(adapter) }

    init {
        // Reports size changes of the page to the adapter, which receives this holder to identify
        // the page.
        binding.root.setOnChangeLayoutSize { adapter.onLayoutSizeChanged(this) }
        // The flag is read once at construction, so a holder keeps its layout choice for its whole
        // life even if the flag changes later.
        binding.oldBalance.root.isVisible =
            !adapter.statisticsFormatter.isEnabled(Feature.NewAccountView)
        binding.balanceAndReadingsLayout.isVisible =
            adapter.statisticsFormatter.isEnabled(Feature.NewAccountView)
        binding.oldBalance.buttonPayBill.setOnClick { adapter.onPayBillClick(this) }
        binding.oldBalance.viewClickBalance.setOnClick { adapter.onBalanceClick(this) }
        binding.oldBalance.buttonSendReadings.setOnClick { adapter.onSendReadingsClick(this) }
        binding.oldBalance.viewClickShowReadings.setOnClick { adapter.onShowReadingsClick(this) }
        binding.newBalance.linearLayoutViewFeeBill.setOnClick { adapter.onViewFeeBillClick(this) }
        binding.newBalance.buttonPayBill.setOnClick { adapter.onPayBillClick(this) }
        binding.newBalance.buttonAllFees.setOnClick { adapter.onAllFeesClick(this) }
        binding.newReadings.buttonSendReadings.setOnClick { adapter.onSendReadingsClick(this) }
        binding.newReadings.buttonAllReadings.setOnClick { adapter.onAllReadingsClick(this) }
        binding.statisticsPair.root.setOnClick { adapter.onStatisticsClick(this) }
        // Auto-payment listeners are attached only when this flag is on; bind checks the same flag
        // before touching the auto-payment cards.
        if (adapter.statisticsFormatter.isEnabled(Feature.RecurrentPayment)) {
            binding.errorCard.buttonErrorAction.setOnClick { adapter.onAutoPaymentErrorClick(this) }
            binding.autoPaymentCard.containerAutoPaymentContent.setOnClick {
                adapter.onAutoPaymentClick(this)
            }
            binding.newAutoPaymentCard.buttonNewAutoPayment.setOnClick { adapter.onNewAutoPaymentClick(this) }
        }
        // Inside apply, adapter resolves to RecyclerView.adapter, not to the holder's
        // AccountPageAdapter field, so the nested list receives optionsAdapterB2c.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@B2cViewHolder.itemView.context)
            adapter = optionsAdapterB2c
        }
    }

    /**
     * Every view is set again on each call because holders are recycled between accounts; fields
     * left unset would keep values from a previously shown account.
     */
    override fun bind(position: Int) {
        // The cast throws if the item at this position is not an AccountB2CPayments. The options
        // come from adapter.accounts at the same index.
        val paymentsB2c = adapter.itemAt(position) as AccountB2CPayments
        val options = adapter.accounts[position].options
        // -1: the holder has no adapter position
        binding.newBalance.linearLayoutViewFeeBill.isVisible =
            if (bindingAdapterPosition != -1) (adapter.paymentAt(bindingAdapterPosition) as AccountB2CPayments).hasInvoiceFile else true
        // The sign is dropped from the amount, so debt or credit is shown only by colour and
        // labels. For example, a balance of -1250 is shown as the formatted 1250 in error_500 when
        // isDebt is true.
        val balance = abs(paymentsB2c.balance)
        binding.oldBalance.day5.setTextColor(
            itemView.context.getColor(if (paymentsB2c.isDebt) R.color.error_500 else R.color.success_500)
        )
        binding.oldBalance.day5.text = itemView.context.getString(
            R.string.all_amount_with_uah,
            Utils.formatThousands(balance)
        )
        when {
            paymentsB2c.isDebt -> { // debt
                binding.oldBalance.buttonPayBill.setText(R.string.fragment_energy_personal_b2c_account_debt_pay_bills_button_title)
            }

            else -> // balance
                binding.oldBalance.buttonPayBill.setText(R.string.fragment_energy_personal_b2c_account_topup_pay_bills_button_title)
        }
        // Unlike the colour and the button, the subtitle is chosen by the sign of balance, and
        // zero counts as the negative state.
        binding.newBalance.subtitleView.setText(
            if (paymentsB2c.balance <= 0)
                R.string.fragment_energy_personal_b2c_account_page_balance_state_negative
            else
                R.string.fragment_energy_personal_b2c_account_page_balance_state_positive
        )
        binding.newBalance.valueView.setTextColor(
            itemView.context.getColor(if (paymentsB2c.isDebt) R.color.error_500 else R.color.success_500)
        )
        binding.newBalance.valueView.text = itemView.context.getString(
            R.string.all_amount_with_uah,
            Utils.formatThousands(balance)
        )
        binding.newBalance.buttonPayBill.setText(
            if (paymentsB2c.isDebt) R.string.fragment_energy_personal_b2c_account_debt_pay_bills_button_title
            else R.string.fragment_energy_personal_b2c_account_topup_pay_bills_button_title
        )
        // The PDF share icon and its caption use the active style only when isDebt is true, and
        // the inactive style otherwise.
        binding.newBalance.iconView.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                if (paymentsB2c.isDebt) R.drawable.vector_pdf_share_bold_20_20
                else R.drawable.vector_pdf_share_bold_inactive_20_20
            )
        )
        binding.newBalance.captionView.setTextColor(
            if (paymentsB2c.isDebt) itemView.context.getAttributeColorSS(R.attr.colorTextPrimary)
            else itemView.context.getAttributeColorSS(R.attr.colorTextInactive)
        )
        // These three lines toggle the "absent" text against the readings group and disable the
        // show-readings click when no reading is available.
        binding.oldBalance.textViewMeterReadingAbsent.isVisible = !paymentsB2c.isLastReadingAvailable
        binding.oldBalance.constraintlayoutGroupMeterReading.isVisible = paymentsB2c.isLastReadingAvailable
        binding.oldBalance.viewClickShowReadings.isEnabled = paymentsB2c.isLastReadingAvailable
        // Texts in the old layout are written only when lastReading is non-null. They are not
        // cleared here when it is null.
        paymentsB2c.lastReading?.let {
            binding.oldBalance.separatorRightDay6.text = itemView.context.getString(
                when (it.owner) {
                    EnergyMeterReadingsOwner.Client -> R.string.fragment_energy_personal_b2c_source_readings_client
                    EnergyMeterReadingsOwner.DistributionSystemOperator -> R.string.fragment_energy_personal_b2c_source_readings_dso
                    EnergyMeterReadingsOwner.UnknownSource -> R.string.fragment_energy_personal_b2c_source_readings_unknown
                }
            )
            // Zone values are joined in list order. For example, day 1200 and night 800 give
            // "1200/800", and the legend below lists the zone names in the same order.
            binding.oldBalance.separatorLeftDay6.text =
                it.meterReadings.map { reading -> reading.value }.joinToString("/")
            binding.oldBalance.separatorLeftDay5.text = itemView.context.getString(
                R.string.fragment_energy_personal_b2c_account_page_readings_legend_z,
                it.meterReadings
                    .map { zone -> getZoneName(itemView.context, zone.zone) }
                    .joinToString("/")
            )
            // Shows a date such as "5 Mar 2024", or an empty string when createdOn is null.
            binding.oldBalance.day6.text = it.createdOn?.formatDateTime("d MMM yyyy", true) ?: ""
        }
        binding.newReadings.dataAvailableGroup.isVisible = paymentsB2c.isLastReadingAvailable
        binding.newReadings.dataNotAvailableGroup.isVisible = !paymentsB2c.isLastReadingAvailable
        // This mirrors the old-layout block for the new readings card, with the same source, value
        // and legend rules.
        paymentsB2c.lastReading?.let {
            binding.newReadings.sourceView.text = itemView.context.getString(
                when (it.owner) {
                    EnergyMeterReadingsOwner.Client -> R.string.fragment_energy_personal_b2c_source_readings_client
                    EnergyMeterReadingsOwner.DistributionSystemOperator -> R.string.fragment_energy_personal_b2c_source_readings_dso
                    EnergyMeterReadingsOwner.UnknownSource -> R.string.fragment_energy_personal_b2c_source_readings_unknown
                }
            )
            binding.newReadings.readingsView.text =
                it.meterReadings.map { reading -> reading.value }.joinToString("/")
            binding.newReadings.legendView.text = itemView.context.getString(
                R.string.fragment_energy_personal_b2c_account_page_readings_legend_z,
                it.meterReadings
                    .joinToString("/") { zone ->
                        getZoneName(itemView.context, zone.zone)
                    }
            )
            binding.newReadings.dateView.text = it.createdOn?.formatDateTime("d MMM yyyy", true) ?: ""
        }
        // Defaults for every bind are the compact statistics pair shown and the card hidden, and
        // only the branch below can swap them.
        binding.statisticsCard.root.isVisible = false
        binding.statisticsPair.root.isVisible = true
        // The statistics card is filled from adapter.statisticsMap only when this call returns
        // true for the account and key; otherwise the else branch runs.
        if (GlobalLoadingUserDataManager.isNotLoaded(
                paymentsB2c.accountId, "isStatisticSynced"
            )
        ) {
            adapter.statisticsMap[paymentsB2c.accountId.toString()]?.let { statistic ->
                if (!statistic.months.isNullOrEmpty() && statistic.months?.size ?: 0 >= 2) {
                    // The first month in the list supplies the month name in the subtitle,
                    // formatted with the standalone "LLLL" pattern.
                    val month = statistic.months?.firstOrNull()
                    binding.statisticsCard.root.isVisible = true
                    binding.statisticsPair.root.isVisible = false
                    binding.statisticsCard.subtitleView.text =
                        itemView.context.getString(
                            R.string.statistic_title_consuming,
                            month?.date?.formatDateTime("LLLL", true).orEmpty()
                        )
                    binding.statisticsCard.titleView.apply {
                        bindStatistic(statistic, TypeStatisticView.Paid)
                        setImage(R.drawable.vector_payment_money_20)
                    }
                    binding.statisticsCard.extraView.apply {
                        bindStatistic(statistic, TypeStatisticView.Consumed)
                        setImage(R.drawable.vector_light_energy_flash_20)
                    }
                }
            }
        } else {
            // statistics are not synced yet
            adapter.pendingUpdates[paymentsB2c.accountId] = bindingAdapterPosition
            binding.statisticsCard.root.isVisible = false
            binding.statisticsPair.root.isVisible = true
        }
        if (adapter.statisticsFormatter.isEnabled(Feature.RecurrentPayment)) {
            // Looked up by the account id as a string, the same key form used for statisticsMap.
            val autoPaymentsItem = adapter.autoPayments[paymentsB2c.accountId.toString()]

            // With no auto-payment item, only the "new auto-payment" card shows. With an item, its
            // content shows, and the error card shows too if hasError is true.
            binding.autoPaymentCard.root.isVisible = true
            binding.newAutoPaymentCard.root.isVisible = autoPaymentsItem == null
            binding.errorCard.root.isVisible =
                autoPaymentsItem != null && autoPaymentsItem.hasError
            binding.autoPaymentCard.containerAutoPayment.isVisible = autoPaymentsItem != null
            binding.autoPaymentCard.containerAutoPaymentContent.isVisible =
                autoPaymentsItem != null
            if (autoPaymentsItem != null) {
                // A state other than Active or Suspended shows neither chip.
                binding.autoPaymentCard.chipActive.isVisible =
                    autoPaymentsItem.state == AutoPaymentsState.Active
                binding.autoPaymentCard.chipInactive.isVisible =
                    autoPaymentsItem.state == AutoPaymentsState.Suspended
                val context = binding.autoPaymentCard.root.context
                // Accrual shows a fixed label. Any other charge type shows its amount, formatted
                // with thousands grouping, as a currency string.
                binding.autoPaymentCard.chargeTypeView.text = when (autoPaymentsItem.chargeType.type) {
                    AutoPaymentsChargeType.Accrual ->
                        context.getString(R.string.fragment_auto_payments_list_item_charge_type_accrual)

                    else ->
                        context.getString(
                            R.string.all_amount_with_uah,
                            autoPaymentsItem.chargeType.amount?.let { Utils.formatThousands(it) }
                        )
                }
                binding.autoPaymentCard.chargeDayView.text = context.getString(
                    R.string.fragment_auto_payments_list_item_charge_day,
                    when (autoPaymentsItem.chargeDay.type) {

                        // InvoiceDay shows a from–to day range, for example from 1 to 5. Any other
                        // charge-day type shows only the to value.
                        AutoPaymentsChargeDayType.InvoiceDay ->
                            context.getString(
                                R.string.fragment_auto_payment_create_select_charge_day_range_day_select,
                                autoPaymentsItem.chargeDay.from.toString(),
                                autoPaymentsItem.chargeDay.to.toString()
                            )

                        else ->
                            autoPaymentsItem.chargeDay.to.toString()
                    }
                )
            }
        }
        // Submitted last on every bind, so the nested options list always matches the account at
        // this position.
        optionsAdapterB2c.submitList(options)
    }

    companion object {
        /**
         * AllTime maps to an empty name, so a single all-day zone gives a blank legend entry
         * rather than a label.
         */
        fun getZoneName(context: Context, zone: TariffZoneType) =
            when (zone) {
                TariffZoneType.AllTime -> ""
                TariffZoneType.Day -> context.getString(R.string.zones_day)
                TariffZoneType.Night -> context.getString(R.string.zones_night)
                TariffZoneType.Peak -> context.getString(R.string.zones_peak)
                TariffZoneType.HalfPeak -> context.getString(R.string.zones_halfpeak)
                TariffZoneType.None -> context.getString(R.string.zones_none)
            }
    }

}
