/*
 * Singleton state for which the collector shows the full-screen progress dialog.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

public final class Loading extends MailingAddressState {
    public static final Loading INSTANCE = new Loading();
}
