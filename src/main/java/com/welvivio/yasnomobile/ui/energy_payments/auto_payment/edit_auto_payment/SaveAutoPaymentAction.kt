/*
 * Reads the charge settings from the ChargeDaySettingsBinding views and joins them with the view
 * model's loaded auto payment. It sends the result to the server as an AutoPaymentUpdateData
 * through the view model. The charge type and sum come from the radio buttons and text inputs. The
 * charge day comes from a radio button and selectedDay, and the card id comes from the loaded
 * data.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentRequestChargeDay
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentUpdateData
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType
import com.welvivio.domain.models.payments.auto_payments.ItemAutoPaymentChargeType
import com.welvivio.yasnomobile.utils.removeAll

import app.binding.ChargeDaySettingsBinding

private class SaveAutoPaymentAction(
    private val fragment: AutoPaymentEditFragment,
    private val binding: ChargeDaySettingsBinding
) : () -> Unit {

    override fun invoke() {
        val changedData = fragment.createViewModel().currentLoadedData()
        // Without loaded data nothing is sent, so a tap before loading finishes has no effect.
        if (changedData != null) {
            val chargeSums = if (binding.radioButtonChargeTypeAccrual.isChecked) {
                var summa: Double? = null
                if (fragment.createViewModel().accrualLimitEnabled) {
                    // With the limit on but its input empty, -1.0 is sent. With the limit off, the
                    // sum stays null.
                    summa = -1.0
                    val chargeSumText = binding.accrualLimitTextInput.text.toString()
                    if (chargeSumText.isNotEmpty()) {
                        summa =
                            chargeSumText.removeAll(
                                " ",
                                "\u20b4"
                            ).toDouble()
                    }
                }
                Pair(AutoPaymentsChargeType.Accrual, summa)
            } else {
                val fixedSum = binding.fixedTextInput.text.toString()
                Pair(AutoPaymentsChargeType.Fixed,
                    if (fixedSum.isNotEmpty()) {
                        fixedSum.removeAll(
                            " ",
                            "\u20b4"
                        )
                            .toDouble()
                    } else {
                        // An empty fixed sum is sent as null.
                        null
                    }
                )
            }

            val chargeDays = if (binding.radioButtonChargeDayInvoiceDay.isChecked) {
                // For invoice day no date is sent; only SpecificDay carries selectedDay.
                Pair(AutoPaymentsChargeDayType.InvoiceDay, null)
            } else {
                Pair(AutoPaymentsChargeDayType.SpecificDay, fragment.createViewModel().selectedDay)
            }
            val uploadData = AutoPaymentUpdateData(
                autoPaymentsChargeType = ItemAutoPaymentChargeType(
                    type = chargeSums.first, paymentSum = chargeSums.second
                ),
                chargeDay = AutoPaymentRequestChargeDay(
                    type = chargeDays.first, dateOfMonth = chargeDays.second
                ),
                cardId = changedData.autoPayment.card?.id,
            )
            fragment.createViewModel().updateAutoPaymentOnServer(uploadData)
        }
    }
}
