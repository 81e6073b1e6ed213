/*
 * Applies values from the security screen's flows to the fragment's views; caseIndex 0 reads
 * SecurityState values, and any other value reads SecurityEvent values. Every state either shows
 * or dismisses the full-screen progress dialog, and a SecuritySettings state also sets both
 * switches from the stored flags. Events either open the biometric offer dialog or show an error
 * snackbar. emit never suspends and returns Unit after handling each value.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.binding.SettingsBinding;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.user.UserSettings;

public final class SecurityStateCollector
implements FlowCollector {
    /**
     * 0 selects state handling and anything else selects event handling. The casts in emit throw
     * if a flow's element type does not match.
     */
    public final int caseIndex;
    public final SecurityFragment fragment;

    public SecurityStateCollector(SecurityFragment securityFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = securityFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        SecurityFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                SecurityState state = (SecurityState)object;
                KProperty property = SecurityFragment.delegatedProperties[0];
                SettingsBinding settingsBinding = (SettingsBinding) fragment.bindingDelegate.getValue(fragment, property);
                // Loading shows the progress dialog. Any other state, SettingsNotFoundError
                // included, dismisses it, so the dialog is dismissed whenever the state leaves
                // Loading.
                if (state instanceof SecurityLoading) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    FullScreenProgressDialog.show(activity);
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    FullScreenProgressDialog.dismiss(activity);
                }
                // Only a settings state changes the switches; SettingsNotFoundError leaves them as
                // they were.
                if (state instanceof SecuritySettings) {
                    UserSettings userSettings = ((SecuritySettings)state).userSettings;
                    // The second switch shows password confirmation and the first shows biometric
                    // permission, both set through the ignoring-listener setter.
                    settingsBinding.secondSwitch.setCheckedIgnoringListener(userSettings.isPasswordConfirmationRequired);
                    settingsBinding.firstSwitch.setCheckedIgnoringListener(userSettings.isBiometricConfirmationAllowed);
                }
                return unit;
            }
            default: {
                SecurityEvent event = (SecurityEvent)object;
                if (Intrinsics.areEqual(event, BiometricProposal.INSTANCE)) {
                    // The default request key means the answer reaches whichever result listener
                    // the fragment registered for that key.
                    TwoActionsDialogBuilder builder = new TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.Companion.defaultRequestKey());
                    String title = fragment.getString(R.string.biometric_propose_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    builder.title = title;
                    String confirmTitle = fragment.getString(R.string.biometric_propose_button_confirm);
                    Intrinsics.checkNotNullExpressionValue(confirmTitle, "getString(...)");
                    builder.primaryButtonTitle = confirmTitle;
                    String cancelTitle = fragment.getString(R.string.biometric_propose_button_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelTitle, "getString(...)");
                    builder.secondaryButtonTitle = cancelTitle;
                    builder.isCanselPressSecondButton = true;
                    DialogFragment dialog = builder.build();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // Showing the dialog through the child fragment manager ties its lifetime to
                    // this fragment rather than to the activity.
                    dialog.show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME);
                } else if (event instanceof SecurityShowError) {
                    View view = fragment.getView();
                    // getView is null before the view exists or after it is destroyed, and in that
                    // case the error is dropped without being shown.
                    if (view != null) {
                        ViewUtilsKt.showErrorSnackbar(view, ((SecurityShowError)event).throwable);
                    }
                }
                // Events other than the proposal and errors, such as the delete-account events,
                // pass through here with no effect.
                return unit;
            }
        }
    }
}
