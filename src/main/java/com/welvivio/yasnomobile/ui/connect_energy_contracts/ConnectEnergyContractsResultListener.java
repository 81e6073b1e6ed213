/*
 * Fragment result callback for ConnectEnergyContractsActivity, where one class serves two kinds of
 * result chosen by resultType. With 0 it reads the chosen MenuAction from the bundle and either
 * opens the support sheet or builds a logout confirmation under the request key
 * REQUEST_KEY_LOGOUT_DIALOG. With any other value it treats the bundle as a two-button answer and
 * starts logout in the view model only when the secondary key is present. An analytics event is
 * logged before each sheet or dialog is shown.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.OpenSupportDialogButtonClickEvent;
import com.welvivio.yasnomobile.analytics.PersonalAccountAddLogoutClickEvent;
import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.common_dialogs.YasnoSupportBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ContactSupportAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.LogoutAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectEnergyContractsResultListener implements androidx.fragment.app.j1_2 {
    /**
     * Fixed at construction, it selects the branch taken in d.
     */
    public final int resultType;
    public final ConnectEnergyContractsActivity activity;

    public ConnectEnergyContractsResultListener(
            ConnectEnergyContractsActivity connectEnergyContractsActivity, int i
    ) {
        this.resultType = i;
        this.activity = connectEnergyContractsActivity;
    }

    // resultType 0 handles the action menu result, any other value the logout confirmation
    @Override
    public final void d(Bundle bundle, String str) {
        switch (this.resultType) {
            case 0:
                CompanionArgs companionArgs = ConnectEnergyContractsActivity.Companion;
                Intrinsics.checkNotNullParameter(
                        this.activity,
                        "this$0");
                // These checks throw at once, naming the parameter, if the result key or bundle is
                // null. The key itself is not read afterwards.
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                MenuActionBottomSheet.DEFAULTS.getClass();
                String selectedActionKey = MenuActionBottomSheet.ARG_SELECTED_ACTION;
                // Below API 33 the value comes from the untyped getParcelable, which returns null
                // for a missing key. Null matches neither instanceof check, so the method simply
                // returns.
                MenuAction menuAction = (MenuAction) (Build.VERSION.SDK_INT >= 33
                        ? (Parcelable) androidx.activity.t_2.m(bundle, selectedActionKey)
                        : bundle.getParcelable(selectedActionKey));
                if (menuAction instanceof ContactSupportAction) {
                    this.activity.getAnalyticsService().logEvent(OpenSupportDialogButtonClickEvent.INSTANCE);
                    YasnoSupportBottomSheetDialog.Companion.getClass();
                    // The support sheet's result listener is registered on each
                    // ContactSupportAction, before the sheet is shown, and bound to the activity's
                    // lifecycle. A new registration for the same key replaces the earlier one.
                    this.activity.getSupportFragmentManager().setFragmentResultListener(
                            YasnoSupportBottomSheetDialog.resultKey,
                            this.activity,
                            new e1.f_2(this.activity, 12));
                    FragmentManager supportFragmentManager =
                            this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(
                            supportFragmentManager,
                            "getSupportFragmentManager(...)");
                    String simpleName = YasnoSupportBottomSheetDialog.simpleName;
                    // Looking up the tag first means an existing YasnoSupportBottomSheetDialog
                    // under that tag stops a second one from being shown.
                    Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(simpleName);
                    YasnoSupportBottomSheetDialog yasnoSupportBottomSheetDialog =
                            findFragmentByTag instanceof YasnoSupportBottomSheetDialog
                                    ? (YasnoSupportBottomSheetDialog) findFragmentByTag
                                    : null;
                    if (yasnoSupportBottomSheetDialog == null) {
                        yasnoSupportBottomSheetDialog = new YasnoSupportBottomSheetDialog();
                        yasnoSupportBottomSheetDialog.show(supportFragmentManager, simpleName);
                        return;
                    }
                    return;
                }
                if (menuAction instanceof LogoutAction) {
                    this.activity.getAnalyticsService().logEvent(PersonalAccountAddLogoutClickEvent.INSTANCE);
                    TwoActionsDialogBuilder twoActionsDialogBuilder =
                            new TwoActionsDialogBuilder("REQUEST_KEY_LOGOUT_DIALOG");
                    String string =
                            this.activity.getString(R.string.dialog_profile_logout_question);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    twoActionsDialogBuilder.title = string;
                    String string2 =
                            this.activity.getString(R.string.dialog_profile_logout_cancel);
                    Intrinsics.checkNotNullExpressionValue(
                            string2,
                            "getString(...)");
                    // The primary button carries the cancel text and the secondary button the
                    // yes-log-out text, which is why the default branch treats the secondary key
                    // as consent.
                    twoActionsDialogBuilder.primaryButtonTitle = string2;
                    String string3 =
                            this.activity.getString(R.string.dialog_profile_logout_yes_logout);
                    Intrinsics.checkNotNullExpressionValue(
                            string3,
                            "getString(...)");
                    twoActionsDialogBuilder.secondaryButtonTitle = string3;
                    twoActionsDialogBuilder.build().show(
                            this.activity.getSupportFragmentManager(),
                            TwoActionsBottomSheetDialog.CLASS_NAME);
                    return;
                }
                // Any other MenuAction is ignored.
                return;
            default:
                CompanionArgs companionArgs2 = ConnectEnergyContractsActivity.Companion;
                Intrinsics.checkNotNullParameter(
                        this.activity,
                        "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                TwoActionsBottomSheetDialog.Companion.getClass();
                // Only the presence of SECONDARY_RESULT_KEY decides the outcome; its value is
                // never read, and a bundle without it does nothing.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    ConnectEnergyContractsActivityViewModel viewModel =
                            (ConnectEnergyContractsActivityViewModel) this.activity.viewModelDelegate.getValue();
                    // launch returns at once, and the logout work in
                    // ConnectEnergyContractsActivityViewModel$logout$1 runs as a coroutine after
                    // this callback has ended.
                    kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.k0_2.h(viewModel), kotlinx.coroutines.k0_2.a, null,
                            new ConnectEnergyContractsActivityViewModel$logout$1(viewModel, null), 2);
                }
                return;
        }
    }

}
