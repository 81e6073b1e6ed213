/*
 * Runs whole payment flows in the app host against its backend stub and seeded data, driving the
 * Compose screens through their semantics tree. Fields are filled by invoking their SetText
 * action, and buttons are pressed by invoking the OnClick action of the node whose text holds the
 * label. After each step, settle moves the paused main looper on so that frames, recomposition and
 * backend replies land. Waits poll the visible texts until an expected title shows, and the
 * outcome is then checked on the backend or in the activity's result.
 */
package com.velvetec.ecomsdk.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import backend.AppHost;
import backend.BackendStub;
import backend.Seed;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.SaveCardBillsParams;
import com.velvetec.ecomsdk.ui.savecard.bills.PreauthCardBillsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;

import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The payments screen pays an invoice with a new card in the card payment module: card
 * entry, commission, the 2-D code the issuer sent, then the success screen; the backend's bill is paid.
 */
@RunWith(AppHost.class)
public class CardPaymentJobTest {

    @Test
    public void invoicePaidWithNewCardAfterTwoDCode() throws Exception {
        AppHost.signIn();
        BackendStub backend = AppHost.backend();
        // An account whose second meter reading leaves an invoice to pay.
        Seed.account("1000000012", 100, 150);
        Activity payments = AppHost.launch(PaymentsActivity.createIntent(RuntimeEnvironment.getApplication(), "home", null, null));
        payments.findViewById(com.welvivio.yasnomobile.R.id.buttonPay).performClick();
        // Pressing Pay starts the card module. The started intent is taken from the host so the
        // test can build that activity itself and read the bill number it carries.
        Intent started = AppHost.awaitStarted(CardPaymentActivity.class.getName());
        String billNumber = ((CardPaymentParams) started.getSerializableExtra("PAYMENT_DATA")).getBillNumber();

        // A focused field's cursor blinks without end: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        // The card activity is built from the very intent the payments screen sent, so it pays the
        // seeded invoice.
        Activity card = Robolectric.buildActivity(CardPaymentActivity.class, started).setup().get();
        enterCard(card);
        click(card, card.getString(R.string.btn_pay));      // card form
        // The same Pay label is clicked twice, on the card form and then on the commission screen,
        // which is awaited by its total text in between.
        await(card, card.getString(R.string.commission_total));
        click(card, card.getString(R.string.btn_pay));      // commission
        await(card, card.getString(R.string.verify_2d_title));
        // The code typed is the one the gateway stub recorded for this bill.
        type(nodes(card, SemanticsActions.INSTANCE.getSetText()).get(0), backend.gateway.sentCode(billNumber));
        click(card, card.getString(R.string.verify_2d_confirm_btn));

        await(card, card.getString(R.string.payment_success_title));
        // The outcome is checked on the backend and not only on screen: the bill's payment result
        // must report Paid.
        String result = Seed.call("GET", "payment-service/payments/" + billNumber + "/result", null);
        assertTrue(result, result.contains("\"status\":\"Paid\""));
    }

    /**
     * A card is saved with bills: the 2-D code the issuer sent saves it and hands its token back;
     * a wrong code ends on the error screen, and Back leaves that screen as its back button does.
     */
    @Test
    public void cardSavedWithBillsAfterTwoDCodeAndBackLeavesTheErrorScreen() throws Exception {
        BackendStub backend = AppHost.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreauthCardBillsActivity.class)
                .putExtra("SAVE_CARD_BILLS_DATA", new SaveCardBillsParams("uk", "payee-1", "attr", "1000000013", "bills-1"));
        ShadowChoreographer.setPaused(true);
        // The wrong code runs first. Each pass builds a fresh activity from a copy of the intent,
        // so the receipt-screen extra differs per pass without changing the shared intent.
        for (boolean rightCode : new boolean[] {false, true}) {
            // the error screen is shown only where the caller asks for the module's own result screens
            ComponentActivity card = Robolectric.buildActivity(PreauthCardBillsActivity.class,
                    new Intent(intent).putExtra("SHOW_RECEIPT_SCREEN", !rightCode)).setup().get();
            enterCard(card);
            click(card, card.getString(R.string.preauth_card_btn));
            await(card, card.getString(R.string.verify_2d_title));
            String code = backend.gateway.sentCode("bills-1");
            // The wrong code is 000000, or 111111 when the sent code is itself 000000, so it never
            // matches.
            type(nodes(card, SemanticsActions.INSTANCE.getSetText()).get(0), rightCode ? code : code.equals("000000") ? "111111" : "000000");
            click(card, card.getString(R.string.verify_2d_confirm_btn));
            if (!rightCode) {
                await(card, card.getString(R.string.error_title));
                // Back goes through the activity's dispatcher; settle then lets the finish take
                // effect before the checks.
                card.getOnBackPressedDispatcher().onBackPressed();
                settle();
            }
            assertTrue(card.isFinishing());
            Intent result = Shadows.shadowOf(card).getResultIntent();
            assertEquals(rightCode ? Activity.RESULT_OK : Activity.RESULT_CANCELED, Shadows.shadowOf(card).getResultCode());
            // Success must return a bill holding a token; the wrong code must return error code
            // 2023 along with RESULT_CANCELED.
            assertTrue(rightCode ? ((Bill) result.getSerializableExtra("BILL")).getToken() != null : result.getLongExtra("ERROR_CODE", 0) == 2023L);
        }
    }

    /**
     * Field indexes 0, 1 and 2 are card number, expiry and CVV in layout order. The nodes are
     * looked up afresh for each field, after the previous one has settled. 5555555555554444 passes
     * the Luhn check, and the expiry is two years ahead.
     */
    private static void enterCard(Activity card) throws InterruptedException {
        settle();
        String expiry = YearMonth.now().plusYears(2).format(DateTimeFormatter.ofPattern("MMyy"));
        for (String[] field : new String[][] {{"0", "5555555555554444"}, {"1", expiry}, {"2", "123"}}) {
            type(nodes(card, SemanticsActions.INSTANCE.getSetText()).get(Integer.parseInt(field[0])), field[1]);
        }
    }

    /**
     * Fifteen passes, each a 100 ms real sleep plus 300 ms of looper time. That gives about 1.5 s
     * of wall time for background threads and 4.5 s of main-looper clock for delayed work and
     * frames.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /**
     * Depth-first search of the view tree for the first Compose root. It returns null when the
     * screen has none, and nodes would then throw on it.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
            if (root != null) return root;
        }
        return null;
    }

    /** The screen's merged semantics nodes that hold the key, in layout order. */
    private static List<SemanticsNode> nodes(Activity screen, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        List<SemanticsNode> all = new ArrayList<>(), found = new ArrayList<>();
        all.add(composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode());
        // A breadth-first walk: the list grows while it is read, so the children added are visited
        // later in the same loop, and the root itself is checked too.
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildren());
            if (all.get(i).getConfig().contains(key)) found.add(all.get(i));
        }
        return found;
    }

    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode n : nodes(screen, SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        return texts;
    }

    /** Waits (at most about ten seconds) for the screen to show the text. */
    private static void await(Activity screen, String text) throws InterruptedException {
        // Up to seven settle rounds of about 1.5 s each, stopping as soon as the text shows; on
        // failure the assertion lists every visible text.
        for (int i = 0; i < 7 && !texts(screen).contains(text); i++) settle();
        assertTrue(text + " not in " + texts(screen), texts(screen).contains(text));
    }

    @SuppressWarnings("unchecked")
    private static void type(SemanticsNode field, String text) throws InterruptedException {
        // A null text, such as a code the stub never recorded, fails here before the SetText
        // action is invoked.
        assertNotNull(text);
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        settle();
    }

    @SuppressWarnings("unchecked")
    private static void click(Activity screen, String label) throws InterruptedException {
        // The first clickable node whose text contains the label wins, so a label that is part of
        // a longer button text also matches that button.
        for (SemanticsNode n : nodes(screen, SemanticsActions.INSTANCE.getOnClick())) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
                ((Function0<Boolean>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                settle();
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + texts(screen));
    }
}
