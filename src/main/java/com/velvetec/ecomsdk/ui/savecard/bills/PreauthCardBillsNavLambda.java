/*
 * One-argument function that passes a String argument to handleSelection. With it go the captured
 * delete-request flag, a d0_2 navigation value and the owning PreauthCardBillsActivity. Unlike the
 * other functions here it has no kind and always takes this single path.
 */
package com.velvetec.ecomsdk.ui.savecard.bills;

import androidx.navigation.d0_2;

import kotlin.jvm.functions.Function1;

public final class PreauthCardBillsNavLambda implements Function1 {
    public final boolean $cardDeleteRequest;
    public final d0_2 $navController;
    public final PreauthCardBillsActivity activity;

    public PreauthCardBillsNavLambda(PreauthCardBillsActivity preauthCardBillsActivity, boolean cardDeleteRequest, d0_2 navController) {
        this.$cardDeleteRequest = cardDeleteRequest;
        this.$navController = navController;
        this.activity = preauthCardBillsActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        PreauthCardBillsActivity preauthCardBillsActivity = this.activity;
        // A non-String argument throws ClassCastException, while null passes the cast and reaches
        // handleSelection as null.
        return PreauthCardBillsActivity$onCreate$1$1.handleSelection(this.$cardDeleteRequest, this.$navController, preauthCardBillsActivity, (String) argument);
    }
}
