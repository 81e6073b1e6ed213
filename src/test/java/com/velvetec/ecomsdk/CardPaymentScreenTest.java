package com.velvetec.ecomsdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** A card payment: its screen opens from the intent the caller builds and shows the card-entry form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardPaymentScreenTest {

    @Test
    public void cardPaymentScreenShowsTheCardForm() {
        // The card number field takes focus on opening, and a focused field's cursor blinks without end:
        // frames run only as the clock is moved on, else the looper would never fall idle.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        CardPaymentParams params = new CardPaymentParams("payee", "bill-1", false, "UAH", 100.5, "Electricity", null);
        Intent intent = new Intent(app, CardPaymentActivity.class)
                .putExtra("PAYMENT_DATA", params)
                .putExtra("SHOW_RECEIPT_SCREEN", true);

        CardPaymentActivity activity = Robolectric.buildActivity(CardPaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(activity.isFinishing());
        List<String> texts = new ArrayList<>();
        collectTexts(composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        for (int id : new int[] {R.string.payment_card_number_hint,
                R.string.payment_expiration_date_hint, R.string.payment_cvv_hint, R.string.btn_pay}) {
            assertTrue(activity.getString(id) + " in " + texts, texts.contains(activity.getString(id)));
        }
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest root = composeRoot(group.getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
