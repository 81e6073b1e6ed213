/*
 * Routes a single input value to one of eleven change handlers, each given the captured helper
 * view model and state. Kinds 0 to 2 and 3 to 5 are the card number, expiration date and CVV
 * handlers of the extended and plain card screens. Kinds 6 and 7 are the token payment screen's
 * CVV and email handlers. Kinds 8 to 10 are the token transfer screen's amount, card number and
 * comment handlers.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.d1_2;

import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentScreenKt;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class CardPaymentTextLambda implements Function1 {
    // Selects which input change body runs
    public final int kind;
    public final HelperViewModel helperViewModel;
    public final d1_2 state;

    public CardPaymentTextLambda(HelperViewModel helperViewModel, d1_2 state, int kind) {
        this.kind = kind;
        this.helperViewModel = helperViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.onCardNumberChanged(this.helperViewModel, this.state, (String) obj);
            case 1:
                return CardPaymentScreenExtendedKt.onExpirationDateChanged(this.helperViewModel, this.state, (String) obj);
            case 2:
                return CardPaymentScreenExtendedKt.onCvvChanged(this.helperViewModel, this.state, (String) obj);
            case 3:
                return CardPaymentScreenKt.onCardNumberChanged(this.helperViewModel, this.state, (String) obj);
            case 4:
                return CardPaymentScreenKt.onExpirationDateChanged(this.helperViewModel, this.state, (String) obj);
            case 5:
                return CardPaymentScreenKt.onCvvChanged(this.helperViewModel, this.state, (String) obj);
            case 6:
                return TokenPaymentScreenKt.onCvvChanged(this.helperViewModel, this.state, (String) obj);
            case 7:
                return TokenPaymentScreenKt.onEmailChanged(this.helperViewModel, this.state, (String) obj);
            case 8:
                // Only this kind expects a Double; a String argument throws ClassCastException
                // here, and a Double would throw in any other branch.
                return TokenTransferScreenKt.onAmountChanged(this.helperViewModel, this.state, (Double) obj);
            case 9:
                return TokenTransferScreenKt.onCardNumberChanged(this.helperViewModel, this.state, (String) obj);
            // Catches 10 and any out-of-range kind, so all of those go to onCommentChanged.
            default:
                return TokenTransferScreenKt.onCommentChanged(this.helperViewModel, this.state, (String) obj);
        }
    }
}
