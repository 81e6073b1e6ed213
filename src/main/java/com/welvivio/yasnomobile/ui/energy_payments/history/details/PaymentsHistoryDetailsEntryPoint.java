/*
 * Empty marker type; the generated component is cast to it before injection.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

public interface PaymentsHistoryDetailsEntryPoint {}
