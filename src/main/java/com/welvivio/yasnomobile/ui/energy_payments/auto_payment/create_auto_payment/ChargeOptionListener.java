/*
 * Forwards a radio group selection to the create-payment fragment. With kind 0 the checked id
 * becomes a charge type for updateChargeType. With any other kind it becomes a charge day type for
 * updateChargeDayType. Both calls pass false as the second argument.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import ae.KProperty;

import android.widget.RadioGroup;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;
import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AutoPaymentCreateFragment fragment;

    public ChargeOptionListener(AutoPaymentCreateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        final AutoPaymentCreateFragment owner = fragment;
        switch (this.kind) {
            case 0:
                KProperty[] chargeTypeProperties = AutoPaymentCreateFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only the accrual button id yields Accrual; any other id yields Fixed, including
                // -1, which RadioGroup reports when the check is cleared.
                owner.updateChargeType(checkedId == R.id.radioButtonChargeTypeAccrual ? AutoPaymentsChargeType.Accrual : AutoPaymentsChargeType.Fixed, false);
                break;
            default:
                KProperty[] chargeDayProperties = AutoPaymentCreateFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Likewise only the invoice-day button id yields InvoiceDay, and any other id is
                // treated as SpecificDay.
                owner.updateChargeDayType(checkedId == R.id.radioButtonChargeDayInvoiceDay ? AutoPaymentsChargeDayType.InvoiceDay : AutoPaymentsChargeDayType.SpecificDay, false);
        }
    }
}
