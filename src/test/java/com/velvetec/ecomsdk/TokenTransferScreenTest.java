package com.velvetec.ecomsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.velvetec.ecomsdk.data.AnalyticsEvent;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferActivity;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A card-to-card transfer from a saved card: its screen opens from the intent the caller builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenTransferScreenTest {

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
}
