package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

/**
 * Base for one-off screen events. The event collector acts on ErrorEvent and the FocusEvent
 * constants, and ignores any other subtype.
 */
public abstract class MailingAddressEvent {
}
