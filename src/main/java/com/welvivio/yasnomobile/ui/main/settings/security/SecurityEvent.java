package com.welvivio.yasnomobile.ui.main.settings.security;

import android.content.Context;

import com.welvivio.yasnomobile.R;

/**
 * Common parent of one-off security screen events, as opposed to SecurityState.
 */
public abstract class SecurityEvent {
    /** Biometric sign-in has no usable software on the device. */
    public static final SecurityEvent BiometricsSoftwareNotFound = new Named("BiometricsSoftwareNotFound", R.string.fragment_security_biometrics_software_not_found);
    /** The device has no biometric sensor. */
    public static final SecurityEvent BiometricsHardwareNotFound = new Named("BiometricsHardwareNotFound", R.string.fragment_security_biometrics_hardware_not_found);
    /** The device has a sensor but no biometrics enrolled. */
    public static final SecurityEvent BiometricsNotEnabled = new Named("BiometricsNotEnabled", R.string.fragment_security_biometrics_not_enabled);
    public static final SecurityEvent BiometricsSoftwareFound = new Named("BiometricsSoftwareFound", 0);
    /** Asks the screen to open the system security settings. */
    public static final SecurityEvent RequestEnableBiometricSettings = new Named("RequestEnableBiometricSettings", 0);
    public static final SecurityEvent DeleteAccountProgressStartedEvent = new Named("DeleteAccountProgressStartedEvent", 0);
    public static final SecurityEvent DeleteAccountProgressFinishedEvent = new Named("DeleteAccountProgressFinishedEvent", 0);
    public static final SecurityEvent AccountSuccessfullyDeleted = new Named("AccountSuccessfullyDeleted", 0);
    /** The screen's events for the view model (obtainEvent). */
    public static final SecurityEvent ClickedDeleteAccount = new Named("ClickedDeleteAccount", 0);
    public static final SecurityEvent DeleteAccountApproved = new Named("DeleteAccountApproved", 0);

    /** The text the screen shows for this event: its message, or its name when it has none. */
    public String toString(Context context) {
        return toString();
    }

    /** An event with no data, compared by identity; messageRes is 0 when it has no message. */
    static final class Named extends SecurityEvent {
        final String name;
        final int messageRes;

        Named(String name, int messageRes) {
            this.name = name;
            this.messageRes = messageRes;
        }

        @Override
        public String toString(Context context) {
            return messageRes != 0 ? context.getString(messageRes) : name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
