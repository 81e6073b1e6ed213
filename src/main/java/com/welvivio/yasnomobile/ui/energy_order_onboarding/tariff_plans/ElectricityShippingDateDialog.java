/*
 * A bottom sheet that shows dialog_electricity_shipping_date and, each time it is dismissed, posts
 * an empty fragment result so a listener on DISMISS_RESULT_KEY learns that it closed.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.content.DialogInterface;
import android.os.Bundle;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ElectricityShippingDateDialog extends com.welvivio.yasnomobile.ui.base.BaseBottomSheetFragment{
    public static final com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.EnergyPaymentResultIntents DEFAULT_DATE_ARGS=new com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.EnergyPaymentResultIntents(13,0);
    public static final String TAG=ElectricityShippingDateDialog.class.getSimpleName();
    /**
     * The key is the class's simple name followed by "_dismiss", and a listener must register with
     * exactly this string to receive the result.
     */
    public static final String DISMISS_RESULT_KEY=TAG+ "_dismiss";

    public ElectricityShippingDateDialog() {
        super(R.layout.dialog_electricity_shipping_date);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog,"dialog");
        super.onDismiss(dialog);
        // The bundle stays empty because only the arrival of the result matters.
        Bundle args=new Bundle();
        androidx.fragment.app.FragmentKt.setFragmentResult(this,DISMISS_RESULT_KEY,args);
    }
}
