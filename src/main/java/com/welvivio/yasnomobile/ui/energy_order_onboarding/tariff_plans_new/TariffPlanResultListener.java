/*
 * Handles fragment results for the tariff plans fragment, with listenerIndex picking one of three
 * branches. Index 0 ignores the bundle and deactivates the tariff plans view. Index 1 reads a
 * TariffPlan from the soon-expired dialog's key and passes it to the view model as a chosen plan.
 * Any other index reads a plan from the details dialog's key and asks the view model for its
 * details. A missing or wrongly typed plan is ignored.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.TariffPlanSoonExpiredBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDetailsBottomSheetDialog;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// Fragment result handler; listenerIndex selects which result is handled.
public final class TariffPlanResultListener implements FragmentResultListener {
    public final TariffPlansNewFragment fragment;
    /**
     * Only 0 and 1 have their own branch; every other value falls through to the details branch.
     */
    public final int listenerIndex;

    public TariffPlanResultListener(TariffPlansNewFragment tariffPlansNewFragment, int listenerIndex) {
        this.listenerIndex = listenerIndex;
        this.fragment = tariffPlansNewFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int index = this.listenerIndex;
        Serializable noResult = null;
        TariffPlansNewFragment tariffPlansNewFragment = this.fragment;
        switch (index) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = TariffPlansNewFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(tariffPlansNewFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // requestKey and the bundle contents are not used in this branch; only the view's
                // activated flag changes.
                tariffPlansNewFragment.bindTariffViews().tariffPlansView.setActivated(false);
                break;
            case 1: {
                kotlin.reflect.KProperty[] kPropertyArr2 = TariffPlansNewFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(tariffPlansNewFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TariffPlanSoonExpiredBottomSheetDialog.Companion.getClass();
                String tariffPlanKey = TariffPlanSoonExpiredBottomSheetDialog.TARIFF_PLAN_KEY;
                Serializable result;
                // From API level 33 the typed read goes through BundleUtils; older levels use the
                // untyped getSerializable and keep the value only if it is a TariffPlan.
                if (Build.VERSION.SDK_INT >= 33) {
                    result = BundleUtils.getTariffPlan(bundle, tariffPlanKey);
                } else {
                    Serializable stored = bundle.getSerializable(tariffPlanKey);
                    // A missing key or a value of another type yields null, so the view model is
                    // not called.
                    result = (TariffPlan) (stored instanceof TariffPlan ? stored : noResult);
                }
                TariffPlan plan = (TariffPlan) result;
                // This null check is the only guard before forwarding; the plan goes to
                // onSoonExpiredTariffPlanSelected unchanged.
                if (plan != null) {
                    tariffPlansNewFragment.createViewModel().onSoonExpiredTariffPlanSelected(plan);
                }
                break;
            }
            default: {
                kotlin.reflect.KProperty[] kPropertyArr3 = TariffPlansNewFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(tariffPlansNewFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TariffPlanDetailsBottomSheetDialog.Companion.getClass();
                String tariffPlansKey = TariffPlanDetailsBottomSheetDialog.tariffPlansKey;
                Serializable result;
                if (Build.VERSION.SDK_INT >= 33) {
                    // Same version split as the soon-expired branch, but keyed by the details
                    // dialog's tariffPlansKey.
                    result = BundleUtils.getTariffPlan(bundle, tariffPlansKey);
                } else {
                    Serializable stored = bundle.getSerializable(tariffPlansKey);
                    result = (TariffPlan) (stored instanceof TariffPlan ? stored : noResult);
                }
                TariffPlan plan = (TariffPlan) result;
                // Forwards the plan to onTariffPlanDetailsRequested only when it was read as a
                // TariffPlan.
                if (plan != null) {
                    tariffPlansNewFragment.createViewModel().onTariffPlanDetailsRequested(plan);
                }
                break;
            }
        }
    }
}
