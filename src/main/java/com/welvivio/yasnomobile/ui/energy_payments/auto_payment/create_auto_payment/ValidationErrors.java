/*
 * Event that carries the validation errors found in the form. Its equality and hash follow the
 * list's own equals and hashCode, which depend on element order.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationErrors extends AutoPaymentCreateEvent {
  public final List errors;

  /**
   * Takes an ArrayList but stores it as a plain List; the same list object is kept.
   */
  public ValidationErrors(ArrayList errors) {
    this.errors = errors;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ValidationErrors)) {
      return false;
    }

    final ValidationErrors oth = (ValidationErrors) o;
    if (!Intrinsics.areEqual(this.errors, oth.errors)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return this.errors.hashCode();
  }

  @Override
  public String toString() {
    return "ValidationErrors(errors=" + this.errors + ")";
  }
}
