package com.welvivio.yasnomobile.ui.main.settings.security;

import ae.p_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.j1_2;
import androidx.lifecycle.k0_2;

import app.binding.SettingsBinding;

import c.b_2;
import c.c_2;

import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles several callbacks in one class. b() receives the system-settings activity result. d()
 * receives dialog results, and caseIndex picks which dialog they came from.
 */
public final class SecurityResultListener
implements c_2,
j1_2 {
    public final int caseIndex;
    public final SecurityFragment fragment;

    public SecurityResultListener(SecurityFragment securityFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = securityFragment;
    }

    @Override
    public final void b(Object object) {
        b_2 activityResult = (b_2)object;
        p_2[] properties = SecurityFragment.delegatedProperties;
        SecurityFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // The result's contents are never read. Any return from settings starts the follow-up
        // coroutine on the fragment.
        androidx.compose.ui.text.font.p_2.U(fragment)
                .c(new SecurityFragment$setupBiometricsSystemSettingsRequest$1$1(fragment, null));
    }

    @Override
    public final void d(Bundle bundle, String requestKey) {
        int caseIndex = this.caseIndex;
        SecurityFragment fragment = this.fragment;
        // Case 1 handles the biometric proposal dialog. Every other value is the second-button
        // path that starts deleteProfile.
        switch (caseIndex) {
            case 1: {
                p_2[] properties = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Only the first-button key counts as consent. Any other outcome turns the
                // biometric switch back off.
                boolean confirmed = bundle.containsKey(TwoActionsBottomSheetDialog.Companion.getFirstButtonResultKey());
                bundle.containsKey(TwoActionsBottomSheetDialog.SECOND_BUTTON_RESULT_KEY);
                if (confirmed) {
                    Intent intent;
                    // On API 30 and later, the biometric enrolment screen opens directly. Older
                    // versions get the general security settings.
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                        // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                        intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 33023);
                    } else {
                        intent = new Intent("android.settings.SECURITY_SETTINGS");
                    }
                    fragment.systemSettingsLauncher.a(intent);
                } else {
                    // Unchecks the switch so it does not show biometrics as enabled after the user
                    // declined.
                    p_2 property = SecurityFragment.delegatedProperties[0];
                    ((SettingsBinding) fragment.bindingDelegate.getValue(fragment, property)).firstSwitch.setChecked(false);
                }
                return;
            }
            default: {
                p_2[] properties = SecurityFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The profile is deleted only when the second button was pressed. Any other result
                // leaves it untouched.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECOND_BUTTON_RESULT_KEY)) {
                    SecurityViewModel model = fragment.getViewModel();
                    y0_2.Q(k0_2.h(model), kotlinx.coroutines.k0_2.b, null,
                            new SecurityViewModel$deleteProfile$1(model, null), 2);
                }
                return;
            }
        }
    }
}
