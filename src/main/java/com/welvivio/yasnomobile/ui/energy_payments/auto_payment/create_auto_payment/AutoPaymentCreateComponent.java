/*
 * Marker type that injectMembers casts the fragment's injection component to before reading it as
 * a ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

public interface AutoPaymentCreateComponent {
}
