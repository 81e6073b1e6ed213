/*
 * Covers two parts of paying a bill. The first test pays a seeded unpaid bill with a seeded saved
 * card: it opens the list narrowed to that bill, taps pay and reads the result screen. AppHost
 * signs in, launches the activity and lets pending work finish after each click. The second test
 * builds the saved-card list by hand without a click callback and lays out a RecyclerView itself,
 * so a row exists to tap.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import backend.AppHost;
import backend.Seed;
import com.welvivio.domain.models.payments.PaymentCard;
import com.welvivio.domain.models.payments.PaymentSystem;
import com.welvivio.domain.use_case.configurations.VisaPromotion;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_payments.saved_cards.PaymentCardAdapter;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The user pays the account's bill with the saved card and sees the payment's result. */
@RunWith(AppHost.class)
public class PayJobTest {
    @Test
    public void paysTheBillWithTheSavedCard() throws Exception {
        // The seeded account is passed to unpaidBill, and the bill id it returns is what the
        // payment screen is narrowed to.
        int bill = Seed.unpaidBill(Seed.account("1000000009", 100, 150));
        // The card is seeded before the screen opens, because its masked last digits are checked
        // below.
        Seed.savedCard();
        AppHost.signIn();

        // the payment screen as the bill's "pay" opens it: narrowed to that bill
        Activity screen = AppHost.launch(PaymentsActivity.createIntent(RuntimeEnvironment.getApplication(), "bill", bill, null));
        RecyclerView bills = screen.findViewById(R.id.recyclerInvoices);
        // At least three rather than an exact count: the select-all row, the account's title and
        // its bill.
        assertTrue(bills.getAdapter().getItemCount() >= 3); // select-all, the account, its bill
        // Compared through the same format string the screen fills, with the last four digits
        // "1111".
        assertEquals(screen.getString(R.string.payments_card_number_mask, "1111"),
                ((TextView) screen.findViewById(R.id.textCardNumber)).getText().toString());

        screen.findViewById(R.id.buttonPay).performClick();
        // Lets the payment and the move to the result finish before its views are read.
        AppHost.idle();

        assertEquals(screen.getString(R.string.fragment_energy_payments_result_title_success),
                ((TextView) screen.findViewById(R.id.textViewTitle)).getText().toString());
        // Quantity 1 with argument 1, for one bill paid.
        assertEquals(screen.getResources().getQuantityString(R.plurals.fragment_energy_payments_result_invoices_count, 1, 1),
                ((TextView) screen.findViewById(R.id.textViewInvoicesCount)).getText().toString());
        // a consumer's bill paid while the user has no auto-payment: the result offers one
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cardViewAutoPaymentBanner).getVisibility());
    }

    @Test
    public void tappingACardOfAListBuiltWithoutCallbackDoesNothing() {
        // Wraps the application in the app theme so the row layout can inflate with its themed
        // attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno);
        // The third argument is null, which is the callback-free list this test is about.
        PaymentCardAdapter adapter = new PaymentCardAdapter(VisaPromotion.None.INSTANCE, false, null); // its contract allows no callback
        // One card, so position 0 has a row to tap.
        adapter.submitList(Collections.singletonList(new PaymentCard(1, "4444********1111", null, null, PaymentSystem.Visa, false, false)));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A fixed 1080 by 2000 measure and layout makes the RecyclerView create its rows. Without
        // it, findViewHolderForAdapterPosition would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        // The test asserts nothing beyond both taps completing without throwing.
        row.findViewById(R.id.radio_button_card).performClick(); // the card itself
        row.performClick(); // the row around it
    }
}
