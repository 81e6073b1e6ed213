/*
 * Event that carries a DebtAutoPaymentResult to the create screen; its equality, hash and text
 * form depend only on that one value.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAutoPayment extends AutoPaymentCreateEvent {
  public final DebtAutoPaymentResult data;

  public CreateAutoPayment(DebtAutoPaymentResult data) {
    this.data = data;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof CreateAutoPayment)) {
      return false;
    }

    final CreateAutoPayment oth = (CreateAutoPayment) o;
    // Intrinsics.areEqual handles null on either side before delegating to the data's own equals.
    if (!Intrinsics.areEqual(this.data, oth.data)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.data.hashCode();
  }

  @Override
  public String toString() {
    return "CreateAutoPayment(data=" + this.data + ")";
  }
}
