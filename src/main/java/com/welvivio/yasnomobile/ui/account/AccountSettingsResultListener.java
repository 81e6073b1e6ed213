/*
 * Handles fragment results for account settings, with one class serving three requests:
 * resultType, fixed at construction, picks the branch. Result 0 handles a two-action dialog: the
 * secondary choice asks the view model to disconnect loyalty, and the primary choice puts the
 * loyalty switch back to checked. Result 1 reads text from a text-input dialog and sends it to the
 * view model as the new account name. Any other value handles a two-action dialog whose secondary
 * choice asks the view model to delete the account. The request key string is null-checked but
 * never used to choose a branch.
 */
package com.welvivio.yasnomobile.ui.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.binding.ToolbarFormBinding;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsResultListener implements FragmentResultListener {
    /**
     * The fragment whose view model and binding each branch uses.
     */
    public final AccountSettingsFragment fragment;
    /**
     * 0 selects the loyalty branch, 1 the rename branch, and any other number the delete branch.
     */
    public final int resultType;

    public AccountSettingsResultListener(AccountSettingsFragment accountSettingsFragment, int resultType) {
        this.resultType = resultType;
        this.fragment = accountSettingsFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        kotlin.reflect.KProperty[] kPropertyArr;
        int resultType = this.resultType;
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        // Every branch first checks that the fragment, the key and the bundle are non-null,
        // throwing NullPointerException otherwise.
        switch (resultType) {
            case 0:
                kPropertyArr = AccountSettingsFragment.properties;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion companion = TwoActionsBottomSheetDialog.Companion;
                companion.getClass();
                // The secondary key is checked first, so a bundle holding both keys only starts
                // the disconnect.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    AccountSettingsViewModel viewModelCreate2 = accountSettingsFragment.createViewModel();
                    viewModelCreate2.accountDisconnectLoyalty(false);
                } else if (bundle.containsKey(companion.getPRIMARY_RESULT_KEY())) {
                    ((YasnoSwitchToggle) ((com.welvivio.yasnomobile.databinding.FragmentAccountSettingsBinding) accountSettingsFragment.binding.getValue(accountSettingsFragment, AccountSettingsFragment.properties[0])).loyaltyCard.loyaltySwitch).setCheckedIgnoringListener(true);
                }
                break;
            case 1:
                kPropertyArr = AccountSettingsFragment.properties;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // An empty bundle means no text was returned, so nothing is sent.
                if (!bundle.isEmpty()) {
                    TextInputNoHintBottomSheetDialog.Companion.getClass();
                    // Bundle.getString with a default returns "" both when the key is missing and
                    // when it maps to null, so a non-empty bundle without the key still submits an
                    // empty name.
                    String string = bundle.getString(TextInputNoHintBottomSheetDialog.inputDataResultKey, "");
                    if (string != null) {
                        AccountSettingsViewModel viewModelCreate = accountSettingsFragment.createViewModel();
                        viewModelCreate.accountNameEdit(false, string);
                    }
                }
                break;
            // Only the secondary key leads to deletion; the primary key or any other content is
            // ignored.
            default:
                kPropertyArr = AccountSettingsFragment.properties;
                Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    AccountSettingsViewModel viewModelCreate3 = accountSettingsFragment.createViewModel();
                    viewModelCreate3.accountDelete(false);
                }
                break;
        }
    }
}
