/*
 * Collects one of two flows for the settings fragment, fixed by kind. The event branch turns each
 * SettingsEvent into a UI action: an error display, a bottom-sheet question about continuing the
 * last onboarding, starting OnboardingActivity, or showing or hiding the recurrent payment rows.
 * The progress branch shows or dismisses the full-screen progress dialog and locks the confirm
 * button while loading. Both branches read views through the fragment's viewBinding delegate and
 * need the fragment attached. Neither branch suspends; each returns r.a once the UI work is done.
 */
package com.welvivio.yasnomobile.ui.main.settings;

import ae.p_2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.features.FeatureToggles;

import app.binding.SettingsBinding;

import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.google.android.gms.internal.measurement.l4_2;

import jd.r;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsEventCollector implements FlowCollector {
    /**
     * Set once in the constructor; emit casts without checking, so pairing kind with the wrong
     * flow throws ClassCastException on the first value.
     */
    public final int kind;
    public final SettingsFragment fragment;

    // Kind 0 collects SettingsEvent values; any other kind collects ProgressState values.
    @Override
    public final Object emit(Object o, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    SettingsEvent settingsEvent = (SettingsEvent) o;
                    // The error is dropped when getView returns null, which happens before the
                    // view is created or after it is destroyed.
                    if (settingsEvent instanceof ShowErrorEvent) {
                        View view2 = this.fragment.getView();
                        if (view2 != null) {
                            l4_2.showError(view2, ((ShowErrorEvent) settingsEvent).throwable);
                        }
                    } else if (settingsEvent instanceof ShowLastOnboardingDialog) {
                        p_2[] kPropertyArr = SettingsFragment.$$delegatedProperties;

                        int onboardingId = ((ShowLastOnboardingDialog) settingsEvent).onboardingId;
                        SettingsFragment f = this.fragment;
                        f.getClass();

                        // The dialog gets a title, an illustration, a continue title for the
                        // primary button and a create-new title for the secondary button.
                        String string = f.getString(R.string.dialog_continue_last_energy_onboarding_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Integer numValueOf = R.drawable.vector_illustration_237_200;
                        String string2 = f.getString(R.string.dialog_continue_last_energy_onboarding_continue);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String string3 = f.getString(R.string.dialog_continue_last_energy_onboarding_create_new);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // The onboarding id goes into the dialog arguments as additional data;
                        // SettingsResultListener's default branch later reads an int from the
                        // result bundle and passes it on when the primary button was chosen.
                        Integer numValueOf2 = onboardingId;

                        QuestionBottomSheetDialog questionBottomSheetDialog = new QuestionBottomSheetDialog();
                        // The request key string names this dialog's result, so any listener that
                        // should receive it must register under the same string.
                        questionBottomSheetDialog.setArguments(BundleKt.bundleOf(
                                new Pair(QuestionBottomSheetDialog.requestKeyArg, "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING"),
                                new Pair(QuestionBottomSheetDialog.questionArg, string),
                                new Pair(QuestionBottomSheetDialog.drawableIdArg, numValueOf),
                                new Pair(QuestionBottomSheetDialog.primaryButtonTitleArg, string2),
                                new Pair(QuestionBottomSheetDialog.secondaryButtonTitleArg, string3),
                                new Pair(QuestionBottomSheetDialog.additionalDataArg, numValueOf2)));
                        FragmentManager childFragmentManager = f.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        // Shown on the child fragment manager, so the dialog belongs to this
                        // fragment rather than its activity.
                        questionBottomSheetDialog.show(childFragmentManager, QuestionBottomSheetDialog.TAG);
                    } else if (settingsEvent instanceof NavigateToOnboarding) {
                        p_2[] kPropertyArr = SettingsFragment.$$delegatedProperties;
                        this.fragment.getClass();
                        androidx.compose.foundation.p_2 companion2 = OnboardingActivity.Companion;
                        Context fc = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(fc, "requireContext(...)");
                        companion2.getClass();
                        // The intent has no extras, unlike the continue path in
                        // SettingsResultListener, which builds its intent from the context and the
                        // onboarding id.
                        this.fragment.startActivity(new Intent(fc, OnboardingActivity.class));
                    } else if (settingsEvent instanceof RecurrentPaymentEnabled) {
                        SettingsFragment settingsFragment = this.fragment;
                        FeatureToggles featureToggles = settingsFragment.featureManager;
                        // featureManager is a lateinit field set only by injectFragment, so this
                        // event arriving before attach throws
                        // UninitializedPropertyAccessException.
                        if (featureToggles == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                            throw null;
                        }
                        // Rows are shown only when both checks pass: toggle on and enabled true
                        // gives true; toggle on and enabled false gives false, so both views
                        // become GONE.
                        boolean zEnabled = false;
                        if (featureToggles.isEnabled(Feature.RecurrentPayment) && ((RecurrentPaymentEnabled) settingsEvent).enabled) {
                            zEnabled = true;
                        }
                        p_2 kProperty2 = SettingsFragment.$$delegatedProperties[0];
                        // The binding comes from the fragment's viewBinding delegate, looked up by
                        // its first delegated property.
                        SettingsBinding settingsBinding = (SettingsBinding) settingsFragment.viewBinding.getValue(settingsFragment, kProperty2);
                        View settingViewRecurrentPaymentTypes = settingsBinding.settingViewRecurrentPaymentTypes;
                        Intrinsics.checkNotNullExpressionValue(settingViewRecurrentPaymentTypes, "settingViewRecurrentPaymentTypes");
                        // 0 is View.VISIBLE and 8 is View.GONE; the row and its divider always end
                        // up with the same visibility.
                        settingViewRecurrentPaymentTypes.setVisibility(zEnabled ? 0 : 8);
                        View settingDividerRecurrentPaymentTypes = settingsBinding.settingDividerRecurrentPaymentTypes;
                        Intrinsics.checkNotNullExpressionValue(settingDividerRecurrentPaymentTypes, "settingDividerRecurrentPaymentTypes");
                        settingDividerRecurrentPaymentTypes.setVisibility(!zEnabled ? 8 : 0);
                    }
                    return r.a;
                }
            default:
                {
                    ProgressState progressState = (ProgressState) o;
                    // Only the LOADING singleton shows the dialog; IDLE and any other
                    // ProgressState dismiss it.
                    if (Intrinsics.areEqual(progressState, ProgressIndicatorState.LOADING)) {
                        FullScreenProgressDialog.Companion companion = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        companion.getClass();
                        FullScreenProgressDialog.show(requireActivity);
                    } else {
                        FullScreenProgressDialog.Companion companion2 = FullScreenProgressDialog.Companion;
                        FragmentActivity requireActivity2 = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        companion2.getClass();
                        FullScreenProgressDialog.dismiss(requireActivity2);
                    }
                    SettingsFragment settingsFragment = this.fragment;
                    settingsFragment.getClass();
                    p_2 kProperty = SettingsFragment.$$delegatedProperties[0];
                    SettingsBinding settingsBinding = (SettingsBinding) settingsFragment.viewBinding.getValue(settingsFragment, kProperty);
                    // The confirm button is disabled while loading and enabled again on IDLE; any
                    // other ProgressState leaves it as it is.
                    if (Intrinsics.areEqual(progressState, ProgressIndicatorState.LOADING)) {
                        settingsBinding.confirmButton.setEnabled(false);
                    } else if (Intrinsics.areEqual(progressState, ProgressIndicatorState.IDLE)) {
                        settingsBinding.confirmButton.setEnabled(true);
                    }
                    return r.a;
                }
        }
    }

    public SettingsEventCollector(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }
}
