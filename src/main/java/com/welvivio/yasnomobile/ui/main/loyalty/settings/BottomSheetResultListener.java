/*
 * Turns the results of two account bottom-sheet dialogs into account actions on the loyalty
 * settings screen. The resultType given at construction picks which dialog's keys are read. A
 * result that carries an account with a number calls disconnectAccount on the fragment's view
 * model. A result with none of the expected keys calls f() on the fragment's accounts adapter
 * instead.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import android.os.Build;
import android.os.Bundle;

import reflection.KProperty;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.contract.OtherAccountSettings;
import com.welvivio.domain.models.contract.UserAccountSettings;
import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.loyalty.settings.RemoveOrAddAccountBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;

import java.io.Serializable;

import intrinsics.Intrinsics;

/**
 * One listener instance serves one dialog kind, so the fragment registers a separate instance per
 * result type.
 */
public final class BottomSheetResultListener implements FragmentResultListener {
    /**
     * A value of 0 selects the TwoActionsBottomSheetDialog keys; any other value selects the
     * RemoveOrAddAccountBottomSheetDialog keys.
     */
    public final int resultType;
    public final LoyaltySettingsFragment fragment;

    public BottomSheetResultListener(LoyaltySettingsFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void d(Bundle bundle, String requestKey) {
        LoyaltySettingsFragment fragment = this.fragment;
        switch (resultType) {
            case 0: {
                KProperty[] delegates = LoyaltySettingsFragment.viewBindingDelegates;
                // requestKey is only null-checked and never used for branching, so the dialog kind
                // comes from resultType alone; a null bundle or key throws here.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                androidx.compose.foundation.p_2 companion = TwoActionsBottomSheetDialog.Companion;
                companion.getClass();
                // The secondary key only signals which action was chosen; the account payload is
                // read from the separate key returned by e().
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    String resultKey = companion.e();
                    UserAccountSettings accountSettings;
                    // From API 33 the read goes through BundleUtils; older versions use the
                    // untyped getSerializable with an instanceof check, so a missing or
                    // differently typed value becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        accountSettings = (UserAccountSettings) BundleUtils.getUserAccountSettings(bundle, resultKey);
                    } else {
                        Serializable serializable = bundle.getSerializable(resultKey);
                        accountSettings = serializable instanceof UserAccountSettings ? (UserAccountSettings) serializable : null;
                    }
                    // A null account or a null account number ends the handling silently, with no
                    // disconnect and no adapter call.
                    if (accountSettings != null) {
                        String accountNumber = accountSettings.getAccountNumber();
                        if (accountNumber != null) {
                            fragment.createViewModel().disconnectAccount(accountNumber, false);
                        }
                    }
                } else {
                    // Reached when the dialog closed without the secondary action.
                    LoyaltySettingsFragment fragment2 = this.fragment;
                    fragment2.getAccountsAdapter().f();
                }
                return;
            }
            // Covers every resultType other than 0.
            default: {
                KProperty[] delegates = LoyaltySettingsFragment.viewBindingDelegates;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CompanionArgs companion = RemoveOrAddAccountBottomSheetDialog.Companion;
                companion.getClass();
                // The remove key is tested before the add key, so a bundle holding both is handled
                // as a removal.
                if (bundle.containsKey(RemoveOrAddAccountBottomSheetDialog.REMOVE_RESULT_KEY)) {
                    String resultKey = companion.getResultKey();
                    OtherAccountSettings accountSettings;
                    if (Build.VERSION.SDK_INT >= 33) {
                        accountSettings = (OtherAccountSettings) BundleUtils.getOtherAccountSettings(bundle, resultKey);
                    } else {
                        Serializable serializable = bundle.getSerializable(resultKey);
                        accountSettings = serializable instanceof OtherAccountSettings ? (OtherAccountSettings) serializable : null;
                    }
                    if (accountSettings != null) {
                        String accountNumber = accountSettings.getAccountNumber();
                        if (accountNumber != null) {
                            fragment.createViewModel().disconnectAccount(accountNumber, false);
                        }
                    }
                } else if (bundle.containsKey(RemoveOrAddAccountBottomSheetDialog.ADD_RESULT_KEY)) {
                    String resultKey = companion.getResultKey();
                    OtherAccountSettings accountSettings;
                    if (Build.VERSION.SDK_INT >= 33) {
                        accountSettings = (OtherAccountSettings) BundleUtils.getOtherAccountSettings(bundle, resultKey);
                    } else {
                        Serializable serializable = bundle.getSerializable(resultKey);
                        accountSettings = serializable instanceof OtherAccountSettings ? (OtherAccountSettings) serializable : null;
                    }
                    if (accountSettings != null) {
                        String accountNumber = accountSettings.getAccountNumber();
                        if (accountNumber != null) {
                            fragment.createViewModel().disconnectAccount(accountNumber, true);
                        }
                    }
                } else {
                    LoyaltySettingsFragment fragment2 = this.fragment;
                    fragment2.getAccountsAdapter().f();
                }
                return;
            }
        }
    }
}
