package com.welvivio.yasnomobile.ui.account.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.AppHost;
import backend.Seed;
import com.google.android.material.textfield.TextInputLayout;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Top-up of an account: the top-up screen shows the debt to pay and offers it as the amount. */
@RunWith(AppHost.class)
public class TopupJobTest {
    @Test
    public void topupShowsTheDebtAndOffersItAsTheAmount() throws Exception {
        // 100 kWh at the private price of 4.32
        int id = Seed.account("0900000001", 4000, 4100);
        AppHost.signIn();
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("topUpAccountId", id).putExtra("isDefaultView", true));

        assertEquals(List.of("432 \u20b4"), AccountJobs.texts(screen, "paymentSelectorValue"));
        assertEquals(List.of("432 \u20b4"), AccountJobs.texts(screen, "textPayingAmount"));
        // the pay button starts the card payment of the top-up
        AccountJobs.tapView(screen, "buttonPay");
        assertEquals(CardPaymentActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // the recommendation hint opens the recommended-amount sheet
        AccountJobs.tapView(screen, "imageViewHint");
        assertEquals(screen.getString(R.string.view_payment_recommended_amount_dialog_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textTitle)).getText().toString());
    }

    /** With a saved card, the amount the user types is the one paid and booked. */
    @Test
    public void typedAmountIsPaidAndBookedWithTheSavedCard() throws Exception {
        int id = Seed.account("0900000002", 4000, 4100);
        Seed.savedCard();
        AppHost.signIn();
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)
                .putExtra("topUpAccountId", id).putExtra("isDefaultView", true));

        ((TextInputLayout) screen.findViewById(R.id.textEditPayingAmount)).getEditText().setText("250");
        AccountJobs.tapView(screen, "buttonPay");
        String history = Seed.call("GET", "payment-service/payments/history?accountId=" + id, null);
        assertTrue(history, history.contains("\"amount\":250"));
    }
}
