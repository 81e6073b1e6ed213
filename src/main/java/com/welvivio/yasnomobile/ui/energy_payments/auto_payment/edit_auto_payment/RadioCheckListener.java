/*
 * Turns radio selections on the auto-payment edit screen into calls on the fragment: with kind 0
 * it sets the charge type, otherwise the charge day type. Each event compares the checked id with
 * a single button id and picks one of two enum values. Every other id, including the -1 that
 * RadioGroup reports when a group is cleared, falls back to the default value.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

import android.widget.RadioGroup;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;
import com.welvivio.yasnomobile.R;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    // 0 handles the charge type group, any other value the charge day group.
    public final int kind;

    /**
     * Target of both update calls; if it is null, the listener throws on the first event.
     */
    public final AutoPaymentEditFragment fragment;

    public RadioCheckListener(AutoPaymentEditFragment autoPaymentEditFragment, int kind) {
        this.kind = kind;
        this.fragment = autoPaymentEditFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean isInvoiceDay;
        boolean isAccrual = false;
        switch (this.kind) {
            case 0:
                AutoPaymentEditFragment autoPaymentEditFragment = this.fragment;
                KProperty[] kPropertyArr = AutoPaymentEditFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(autoPaymentEditFragment, "this$0");
                AutoPaymentsChargeType autoPaymentsChargeType = AutoPaymentsChargeType.Fixed;
                // Example: checking the accrual button gives Accrual, and any other id keeps
                // Fixed.
                if (checkedId == R.id.radioButtonChargeTypeAccrual) {
                    isAccrual = true;
                }
                if (isAccrual) {
                    autoPaymentsChargeType = AutoPaymentsChargeType.Accrual;
                }
                autoPaymentEditFragment.updateChargeType(autoPaymentsChargeType, null, false);
                return;
            default:
                AutoPaymentEditFragment autoPaymentEditFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = AutoPaymentEditFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(autoPaymentEditFragment2, "this$0");
                AutoPaymentsChargeDayType autoPaymentsChargeDayType = AutoPaymentsChargeDayType.SpecificDay;
                // The invoice-day button gives InvoiceDay; any other id, such as a specific-day
                // button, leaves SpecificDay.
                if (checkedId == R.id.radioButtonChargeDayInvoiceDay) {
                    isInvoiceDay = true;
                } else {
                    isInvoiceDay = false;
                }
                if (isInvoiceDay) {
                    autoPaymentsChargeDayType = AutoPaymentsChargeDayType.InvoiceDay;
                }
                autoPaymentEditFragment2.updateChargeDay(autoPaymentsChargeDayType, false);
                return;
        }

    }
}
