/*
 * Declares no fields or methods; only the implicit default constructor exists.
 */
package com.welvivio.domain.use_case.payments.extended_energy_payments;

public final class ExtendedEnergyPaymentsHolder {
}
