/*
 * Event that asks the create screen to show a general error message, which may be null.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommonError extends AutoPaymentCreateEvent {
  public final String message;

  @Override
  public String toString() {
    // Gives text such as ShowCommonError(message=null) when no message is set.
    StringBuilder localStringBuilder = new StringBuilder("ShowCommonError(message=");
    localStringBuilder.append(this.message);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }

  public ShowCommonError(String message) {
    this.message = message;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ShowCommonError)) {
      return false;
    }

    final ShowCommonError oth = (ShowCommonError) o;
    if (!Intrinsics.areEqual(this.message, oth.message)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final String value = this.message;
    // A null message hashes to 0, which matches areEqual treating two null messages as equal.
    final int result = value == null ? 0 : value.hashCode();
    return result;
  }
}
