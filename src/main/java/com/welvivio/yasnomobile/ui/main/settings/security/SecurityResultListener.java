/*
 * Serves both as the callback for the system-settings launch and as the handler for dialog
 * fragment results, with caseIndex choosing the fragment-result behaviour. Any activity result
 * makes the fragment recheck biometrics. With caseIndex 1, the bundle is read as the answer to the
 * biometric offer: confirming opens biometric enrolment or security settings, and declining
 * unticks the first switch. Every other caseIndex reads the bundle as the delete-account answer
 * and asks the view model to delete the profile.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

import kotlin.reflect.KProperty;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.activity.result.ActivityResultCallback;

import app.binding.SettingsBinding;

import androidx.activity.result.ActivityResult;

import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityResultListener
implements ActivityResultCallback<ActivityResult>,
FragmentResultListener {
    /**
     * Used only by onFragmentResult; onActivityResult behaves the same for every value.
     */
    public final int caseIndex;
    public final SecurityFragment fragment;

    public SecurityResultListener(SecurityFragment securityFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = securityFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult object) {
        ActivityResult activityResult = (ActivityResult)object;
        KProperty[] properties = SecurityFragment.delegatedProperties;
        SecurityFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // The result code and data are not read, so returning from settings by any route,
        // including back, triggers a recheck.
        fragment.recheckBiometrics();
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int caseIndex = this.caseIndex;
        SecurityFragment fragment = this.fragment;
        switch (caseIndex) {
            case 1: {
                KProperty[] properties = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Only the primary key counts as confirming. A bundle without it, including one
                // carrying only the secondary key, takes the decline branch.
                boolean confirmed = bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getPRIMARY_RESULT_KEY());
                bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY);
                if (confirmed) {
                    Intent intent;
                    // On API 30 and later the enrolment screen can be opened directly; older
                    // releases open the general security settings instead.
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                        // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                        intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 33023);
                    } else {
                        intent = new Intent("android.settings.SECURITY_SETTINGS");
                    }
                    fragment.getSystemSettingsLauncher().launch(intent);
                } else {
                    // On decline, the first switch is set back to unchecked.
                    KProperty property = SecurityFragment.delegatedProperties[0];
                    ((SettingsBinding) fragment.bindingDelegate.getValue(fragment, property)).firstSwitch.setChecked(false);
                }
                return;
            }
            default: {
                KProperty[] properties = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // In this branch the secondary key means approval. Any bundle without it leaves
                // the profile untouched.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    SecurityViewModel model = fragment.getViewModel();
                    model.deleteProfile();
                }
                return;
            }
        }
    }
}
