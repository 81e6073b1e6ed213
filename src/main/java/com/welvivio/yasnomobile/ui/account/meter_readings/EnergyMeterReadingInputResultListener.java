/*
 * Handles fragment results from bottom sheet dialogs of the meter reading input fragment, with
 * position, fixed at construction, picking how a result is read. Results are told apart by the
 * keys in the Bundle: the key from TwoActionsBottomSheetDialog.Companion.f() marks a main-action
 * answer and SUPPORT_KEY a support request. Depending on position, a main-action answer triggers
 * saveMeteringReadings on the fragment's view model or a call on its nav controller, while a
 * support request logs OpenSupportDialogButtonClickEvent and opens the support dialog. The request
 * key passed as str is not consulted.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.t_2;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.SupportBottomSheetHelper;

import java.io.Serializable;

public final class EnergyMeterReadingInputResultListener implements FragmentResultListener {
    public final int position;
    public final EnergyMeterReadingInputFragment fragment;

    public EnergyMeterReadingInputResultListener(EnergyMeterReadingInputFragment energyMeterReadingInputFragment, int i) {
        this.position = i;
        this.fragment = energyMeterReadingInputFragment;
    }

    @Override
    public final void d(Bundle bundle, String str) {
        // Cases 2, 3 and default share the same support-only branch; only cases 0, 1 and 4 react
        // to the main-action key.
        switch (this.position) {
            case 0: {
                androidx.compose.foundation.KProperty dialogKeys = TwoActionsBottomSheetDialog.Companion;
                // The main-action key wins over SUPPORT_KEY because of the else-if, so a bundle
                // holding both never opens support.
                if (bundle.containsKey(dialogKeys.f())) {
                    // Bundle.getBoolean yields false when the key from e() is absent, so a missing
                    // flag also saves with true, while a stored true saves nothing.
                    if (!bundle.getBoolean(dialogKeys.e())) {
                        this.fragment.createViewModel().saveMeteringReadings(true);
                    }
                } else if (bundle.containsKey(TwoActionsBottomSheetDialog.SUPPORT_KEY)) {
                    this.fragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    SupportBottomSheetHelper.showSupportDialog(this.fragment);
                }
                return;
            }
            case 1: {
                if (bundle.containsKey(TwoActionsBottomSheetDialog.Companion.f())) {
                    // Here the main-action key moves the nav controller instead of saving, and the
                    // returned value is ignored.
                    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).s();
                } else if (bundle.containsKey(TwoActionsBottomSheetDialog.SUPPORT_KEY)) {
                    this.fragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    SupportBottomSheetHelper.showSupportDialog(this.fragment);
                }
                return;
            }
            case 2: {
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SUPPORT_KEY)) {
                    this.fragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    SupportBottomSheetHelper.showSupportDialog(this.fragment);
                }
                return;
            }
            case 3: {
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SUPPORT_KEY)) {
                    this.fragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    SupportBottomSheetHelper.showSupportDialog(this.fragment);
                }
                return;
            }
            case 4: {
                androidx.compose.foundation.KProperty dialogKeys = TwoActionsBottomSheetDialog.Companion;
                // Unlike the other cases, case 4 ignores SUPPORT_KEY entirely.
                if (bundle.containsKey(dialogKeys.f())) {
                    EnergyMeterReadingInputViewModel model = this.fragment.createViewModel();
                    String key = dialogKeys.e();
                    Serializable serializable;
                    // The typed getSerializable is only available from API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = t_2.y(bundle, key);
                    } else {
                        Serializable rawValue = bundle.getSerializable(key);
                        // A stored value that is not a Boolean becomes null here instead of
                        // raising a ClassCastException.
                        serializable = (Boolean) (!(rawValue instanceof Boolean) ? null : rawValue);
                    }
                    Boolean value = (Boolean) serializable;
                    // Null maps to false, so a stored TRUE saves with true while a missing or
                    // non-Boolean value saves with false.
                    model.saveMeteringReadings(value != null ? value.booleanValue() : false);
                }
                return;
            }
            default: {
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SUPPORT_KEY)) {
                    this.fragment.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    SupportBottomSheetHelper.showSupportDialog(this.fragment);
                }
                return;
            }
        }
    }
}
