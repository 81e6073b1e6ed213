/*
 * Base of the screen states the collector renders, such as Loading and LoadedData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

public abstract class MailingAddressState {
}
