/*
 * Routes fragment results for the tariff plans screen by the requestCode given at construction;
 * the requestKey itself is never inspected. Code 0 clears the activated state of a view found by
 * the fragment. Code 1 reads a TariffPlan from the soon-expired dialog's key and passes it to
 * onSoonExpiredTariffPlanResult. Any other code reads one from the details dialog's key and passes
 * it to onTariffPlanDetailsResult.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TariffPlansResultListener implements FragmentResultListener{
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch(this.requestCode){
            // The default branch covers every code other than 0 and 1, so a listener built with 2,
            // for example, handles details results.
            default: {
                KProperty[] properties = TariffPlansFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TariffPlanDetailsBottomSheetDialog.Companion.getClass();
                Serializable result = null;
                String key = TariffPlanDetailsBottomSheetDialog.tariffPlansKey;
                TariffPlan tariffPlan;
                // From API 33 the plan is read through BundleUtils.getTariffPlan. Older releases
                // use the untyped getSerializable and keep the value only when it is a TariffPlan,
                // so a wrong type becomes null instead of throwing a ClassCastException.
                if (Build.VERSION.SDK_INT >= 33) {
                    result = (Serializable) BundleUtils.getTariffPlan(bundle,key);
                } else {
                    Serializable serializable = bundle.getSerializable(key);
                    result = (TariffPlan) (serializable instanceof TariffPlan ? serializable : null);
                }

                tariffPlan = (TariffPlan)result;
                // An absent or mismatched value is ignored, and the view model is not called.
                if (tariffPlan != null) {
                    this.fragment.createViewModel().onTariffPlanDetailsResult(tariffPlan);
                }
                break;
            }
            case 1: {
                KProperty[] properties = TariffPlansFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TariffPlanSoonExpiredBottomSheetDialog.Companion.getClass();
                String key1 = TariffPlanSoonExpiredBottomSheetDialog.TARIFF_PLAN_KEY;
                Serializable serializable = null;
                TariffPlan tariffPlan;
                Serializable serializable2;

                if (Build.VERSION.SDK_INT >= 33) {
                    serializable2 = (Serializable)BundleUtils.getTariffPlan(bundle, key1);
                } else {
                    serializable = bundle.getSerializable(key1);
                    if (serializable instanceof TariffPlan) {
                        serializable2 = serializable;
                    } else {
                        serializable2 = null;
                    }
                }

                // Same null rule as the details branch: nothing is forwarded when the key holds no
                // TariffPlan.
                if (serializable2 != null) {
                    tariffPlan = (TariffPlan)serializable2;
                    this.fragment.createViewModel().onSoonExpiredTariffPlanResult(tariffPlan);
                }
                break;
            }
            case 0: {
                KProperty[] properties = TariffPlansFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // The bundle's contents are ignored; receiving any result is enough to deactivate
                // the view.
                this.fragment.findViews().activatedView.setActivated(false);
                break;
            }
        }
    }

    public TariffPlansResultListener(TariffPlansFragment fragment,int requestCode){
        this.requestCode=requestCode;
        this.fragment=fragment;
    }
    public final int requestCode;
    public final TariffPlansFragment fragment;
}
