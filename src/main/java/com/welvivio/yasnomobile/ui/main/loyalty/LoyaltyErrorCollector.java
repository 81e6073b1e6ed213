/*
 * Reacts to a loyalty load error by showing the generic error dialog on the loyalty fragment,
 * wired with retry and support actions bound to that fragment.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogLauncher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoyaltyErrorCollector implements FlowCollector {
    public final LoyaltyFragment fragment;

    public LoyaltyErrorCollector(LoyaltyFragment loyaltyFragment) {
        this.fragment = loyaltyFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        // A null value passes the cast but fails instanceof and shows nothing; a value of any
        // other type throws ClassCastException at the cast.
        if (((LoyaltyLoadError) obj) instanceof LoyaltyLoadError) {
            LoyaltyFragment fragment = this.fragment;
            LoyaltyRetryAction loyaltyFragment$handleStates$2$1$1 = new LoyaltyRetryAction(fragment);
            LoyaltySupportAction loyaltyFragment$handleStates$2$1$2 = new LoyaltySupportAction(fragment);
            UnknownErrorDialogLauncher.show(fragment, loyaltyFragment$handleStates$2$1$1, loyaltyFragment$handleStates$2$1$2);
        }

        return Unit.INSTANCE;
    }
}
