/*
 * Empty marker interface; it declares no methods.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment;

public interface MethodOfPaymentsEntryPoint {}
