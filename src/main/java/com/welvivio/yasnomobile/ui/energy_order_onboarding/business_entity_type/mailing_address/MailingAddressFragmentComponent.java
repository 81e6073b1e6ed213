/*
 * Marker type that the Hilt base casts its generated component to before injecting.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

public interface MailingAddressFragmentComponent {
}
