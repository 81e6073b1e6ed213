/*
 * Dialog action wrapping one AccountB2CPayments value. The constructor rejects null. equals,
 * hashCode and toString all delegate to that single object, so two actions are equal exactly when
 * their payment objects are equal.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.payments.AccountB2CPayments;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNotInDebtDialog extends AccountDialogAction {
    public final AccountB2CPayments accountPayments;

    public ShowNotInDebtDialog(AccountB2CPayments accountB2CPayments) {
        Intrinsics.checkNotNullParameter(accountB2CPayments, "accountPayments");
        this.accountPayments = accountB2CPayments;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowNotInDebtDialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountPayments, ((ShowNotInDebtDialog) obj).accountPayments)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        return this.accountPayments.hashCode();
    }

    public final String toString() {
        return "ShowNotInDebtDialog(accountPayments=" + this.accountPayments + ")";
    }
}
