/*
 * Immutable value bundling what an accounts carousel needs: the selected position, the account and
 * payment lists, and two maps for statistics and auto payments. equals, hashCode and toString each
 * cover those five fields in constructor order.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import unnamed.ComposeHashHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsCarouselData {
  public final List accounts;
  
  public final Map autoPayments;
  
  public final List payments;
  
  public final int selectedAccountPosition;
  
  public final Map statistic;
  
  /**
   * Lists and maps are stored as given, not copied, so a caller that mutates them afterwards
   * changes this value and its hash.
   */
  public AccountsCarouselData(int selectedAccountPosition, List accounts, List payments, Map statistic, Map autoPayments) {
    Intrinsics.checkNotNullParameter(payments, "payments");
    this.selectedAccountPosition = selectedAccountPosition;
    this.accounts = accounts;
    this.payments = payments;
    this.statistic = statistic;
    this.autoPayments = autoPayments;
  }

  @Override
  public final int hashCode() {
    // A chain with multiplier 31 that starts from the position: position 2 gives 62 before
    // accounts and payments are folded in through hashStep; the statistic map's hash is then added
    // and multiplied by 31, and autoPayments is added last.
    int result = Integer.hashCode(this.selectedAccountPosition) * 31;
    int withAccounts = ComposeHashHelpers.hashStep(this.accounts, result, 31);
    int withPayments = ComposeHashHelpers.hashStep(this.payments, withAccounts, 31);
    int withStatistic = (this.statistic.hashCode() + withPayments) * 31;
    return this.autoPayments.hashCode() + withStatistic;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountsCarouselData)) {
      return false;
    }
    AccountsCarouselData data = (AccountsCarouselData) other;
    // The int position is compared with == before the list and map comparisons, which use
    // Intrinsics.areEqual.
    if (this.selectedAccountPosition != data.selectedAccountPosition) {
      return false;
    }
    if (!Intrinsics.areEqual(this.accounts, data.accounts)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.payments, data.payments)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.statistic, data.statistic)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.autoPayments, data.autoPayments)) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    // The printed label is DataForAccountsCarousel rather than the class name, so logs show that
    // string.
    return "DataForAccountsCarousel(selectedAccountPosition=" + this.selectedAccountPosition + ", accounts=" + this.accounts + ", payments=" + this.payments
        + ", statistic=" + this.statistic + ", autoPayments=" + this.autoPayments + ")";
  }
}
