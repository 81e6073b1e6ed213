package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

/**
 * Base for one-off screen events. The event collector acts on ErrorEvent and the FocusEvent
 * constants, and ignores any other subtype.
 */
public abstract class MailingAddressEvent {

    /** Navigation events of the screen, each a single shared instance. */
    public static final class Navigation extends MailingAddressEvent {
        private final String name;

        private Navigation(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Go on to the account's e-mail and phone. */
    public static final Navigation NavigateNext = new Navigation("NavigateNext");

    /** Go on to the bill receiver. */
    public static final Navigation NavigateNextBill = new Navigation("NavigateNextBill");

    /** Leave this screen (back stack). */
    public static final Navigation NavigateBackStack = new Navigation("NavigateBackStack");
}
