/*
 * Security event with no data, kept as one INSTANCE; SecurityStateCollector matches it by equality
 * and answers with the biometric offer dialog.
 */
package com.welvivio.yasnomobile.ui.main.settings.security;

public final class BiometricProposal extends SecurityEvent {

    public static final BiometricProposal INSTANCE = new BiometricProposal();
}
