/*
 * The start command (README): launches the app under Robolectric as Android does, through the
 * AppHost runner (App from the manifest, the backend replacement on 127.0.0.1), from the launcher
 * AuthActivity to the sign-in stand-in's page, signs in there and opens the main screen the app
 * starts (and the screen it goes on to, such as connecting a first contract); prints the screens it
 * passes through, what else the app asks for (such as the notification permission) and the texts
 * of the last screen.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false. Not part of the app.
 */
package backend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivio.yasnomobile.ui.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppHost.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(AuthActivity.class).setup();
        Intent page = AppHost.awaitStarted("AuthorizationActivity");
        System.out.println("[start] sign-in screen: " + page.getComponent().getClassName());
        SignInBrowser.signIn(page);
        Activity screen = AppHost.launch(AppHost.awaitStarted("MainActivity"));
        AppHost.idle();
        // the main screen sends a user without contracts on to connect one
        for (Intent next; (next = AppHost.nextStarted()) != null; ) {
            if (next.getComponent() == null) {   // not a screen of the app (the notification permission request)
                System.out.println("[start] screen " + screen.getClass().getName() + " asks for " + next.getAction());
                continue;
            }
            System.out.println("[start] screen " + screen.getClass().getName() + " opens " + next.getComponent().getClassName());
            screen = AppHost.launch(next);
        }
        System.out.println("[start] screen " + screen.getClass().getName() + ":");
        View root = screen.getWindow().getDecorView();
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
