package com.welvivio.yasnomobile.ui.main.shutdown.game;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import backend.AppHost;

import com.welvivio.yasnomobile.R;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import security.Crypto;

/**
 * The outage game opens its page for the user's group; the page's bridge (window.mobile) saves
 * the player and a score, and the group's rating it asks for comes back to the page.
 */
@RunWith(AppHost.class)
public class GameJobTest {
    @Test
    public void opensThePageOfTheGroupAndAnswersItsRating() throws Exception {
        AppHost.signIn();
        GameActivity game = (GameActivity) AppHost.launch(GameActivity.Companion.createGameIntent(RuntimeEnvironment.getApplication(), "3"));
        // the device's part: the window's insets reach the screen's root (status bar 48 px)
        ViewCompat.dispatchApplyWindowInsets(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0),
                new WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 48, 0, 0)).build());
        AppHost.idle();
        ShadowWebView page = Shadows.shadowOf((WebView) game.findViewById(R.id.webView));
        assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().startsWith("file:///android_asset/index_27.11.24.html?group=3&"));

        game.sendSetPlayer(Crypto.INSTANCE.encrypt(Crypto.KEY, "{\"name\":\"Ann\",\"group\":\"3\"}"));
        AppHost.idle();
        game.sendSetScore(Crypto.INSTANCE.encrypt(Crypto.KEY, "{\"group\":\"3\",\"score\":42}"));
        AppHost.idle();
        game.sendGetRating(Crypto.INSTANCE.encrypt(Crypto.KEY, "{\"group\":\"3\"}"));
        AppHost.idle();

        String call = page.getLastEvaluatedJavascript();
        String prefix = "window.emitToClient(\"getRating\", \"";
        assertTrue(call, call.startsWith(prefix));
        String rating = new String(Crypto.INSTANCE.decrypt(Crypto.KEY, call.substring(prefix.length(), call.length() - 2)), StandardCharsets.UTF_8);
        assertTrue(rating, rating.contains("\"name\":\"Ann\"") && rating.contains("42"));
    }
}
