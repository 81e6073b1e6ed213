/*
 * Base type for the business details screen's one-off events. The nested classes carry a field's
 * new text, and the event collector reacts to the ErrorState, OpenMeteringPoints and
 * NavigateToEntityType subclasses.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

public abstract class BusinessDetailsEvent {

    /** The e-mail field's text changed. */
    public static final class OnTextUpdateEvent extends BusinessDetailsEvent {
        public final String text;

        public OnTextUpdateEvent(String text) {
            this.text = text;
        }
    }

    /** The tax number field's text changed. */
    public static final class OnTaxNumberUpdateEvent extends BusinessDetailsEvent {
        public final String text;

        public OnTaxNumberUpdateEvent(String text) {
            this.text = text;
        }
    }
}
