package com.velvetec.ecomsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;

import com.velvetec.ecomsdk.data.AnalyticsEvent;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferActivity;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** A card-to-card transfer from a saved card: its screen opens from the intent the caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenTransferScreenTest {

    /**
     * Compose's AndroidUiDispatcher.Main is one per JVM. An earlier Compose test that ended with a
     * frame pending on it (a focused field's cursor blinks without end) leaves its scheduled-frame
     * flag set, and Robolectric's reset between tests drops the Choreographer callback that would
     * clear it; from then on no frame callback is posted and this screen never recomposes. Drop the
     * dead screens' frame callbacks (running them would restart their endless animations), clear
     * the flags and dispatch once, so the callbacks are posted again in this test.
     */
    @Before
    public void rearmComposeDispatcher() throws ReflectiveOperationException {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field frames = AndroidUiDispatcher.class.getDeclaredField("toRunOnFrame");
        frames.setAccessible(true);
        ((List<?>) frames.get(dispatcher)).clear();
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    @Test
    public void transferScreenOpensForTheSavedCard() {
        Application app = RuntimeEnvironment.getApplication();
        TokenTransferParams params = new TokenTransferParams("payee", null, null, null, 250.0, "444433******1111", "token-1");
        Intent intent = new Intent(app, TokenTransferActivity.class)
                .putExtra("PAYMENT_DATA", params)
                .putExtra("SHOW_RECEIPT_SCREEN", true);

        ActivityController<TokenTransferActivity> controller = Robolectric.buildActivity(TokenTransferActivity.class, intent).setup();
        TokenTransferActivity activity = controller.get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        AnalyticsViewModel analytics = new ViewModelProvider(activity).get(AnalyticsViewModel.class);
        AnalyticsEvent first = analytics.getEvents$yasnomobile().get(0);
        assertEquals("screen_entered", first.getName());
        assertEquals("token transfer", first.getParams().get("screenName"));
        assertEquals("token transfer", first.getParams().get("feature"));
        assertEquals("payee", first.getParams().get("payeeId"));
    }

    @Test
    public void continueWaitsForAnAmountAndTakesARecipientCardOfAnotherBrand() {
        TokenTransferParams params = new TokenTransferParams("payee", null, null, null, 0.0, "444433******1111", "token-1");
        ShadowChoreographer.setPaused(true);   // a focused field's cursor blinks without end
        ActivityController<TokenTransferActivity> controller = null;
        try {
            controller = Robolectric.buildActivity(TokenTransferActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), TokenTransferActivity.class).putExtra("PAYMENT_DATA", params)).setup();
            TokenTransferActivity activity = controller.get();
            settle();
            type(activity, 1, "123");
            type(activity, 2, "6200000000000000000");   // 19 digits, not the saved Visa card's 16
            assertFalse(continueEnabled(activity));      // the amount is still 0
            type(activity, 0, "100");
            assertTrue(continueEnabled(activity));
        } finally {
            // Leave no frame pending on the shared dispatcher for the tests after this one.
            if (controller != null) controller.pause().stop().destroy();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ShadowChoreographer.setPaused(false);
        }
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** The screen's merged semantics nodes, in layout order. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> all = new ArrayList<>();
        if (view instanceof ViewRootForTest) all.add(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
        for (int i = 0; i < all.size(); i++) all.addAll(all.get(i).getChildren());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.addAll(nodes(((ViewGroup) view).getChildAt(i)));
        return all;
    }

    /** Sets the text of the screen's index-th text field (amount, CVV, recipient card). */
    @SuppressWarnings("unchecked")
    private static void type(TokenTransferActivity screen, int index, String text) {
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode n : nodes(screen.getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(n);
        }
        ((Function1<AnnotatedString, Boolean>) fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        settle();
    }

    private static boolean continueEnabled(TokenTransferActivity screen) {
        for (SemanticsNode n : nodes(screen.getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(screen.getString(R.string.btn_continue))) {
                return !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("no Continue button");
    }
}
