/*
 * Callback that opens system settings to set up device authentication, with the result returning
 * via settingsLauncher, or else has the view model enable biometrics and finish authentication.
 */
package com.welvivio.yasnomobile.ui.auth.login.legacy

import android.content.Intent
import android.os.Build
import android.provider.Settings

class SettingsOrEnrollAction(
    private val areSystemSettingsNeeded: Boolean,
    private val fragment: LoginFragment
) : () -> Unit {

    override fun invoke() {
        if (areSystemSettingsNeeded) {
            // Biometric enrolment exists from Android 11 (R); older versions fall back to the
            // security settings screen.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        33023
                    )
                }
            } else {
                Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
            fragment.settingsLauncher.launch(intent)
        } else {
            fragment.createViewModel().enableBiometricsSettingAndFinishAuth()
        }
    }
}
