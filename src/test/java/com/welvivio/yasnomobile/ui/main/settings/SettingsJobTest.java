package com.welvivio.yasnomobile.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.AppHost;
import backend.Seed;
import backend.SignInBrowser;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.notifications.YasnoMessagingService;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Signing out from the settings tab (its items and button show their words) ends the session and brings the user back to sign-in. */
@RunWith(AppHost.class)
public class SettingsJobTest {
    /** Sign out also unregisters the device's push data, once, under the id the app registered it with. */
    @Test
    public void signOutLeavesForTheSignInFlow() throws Exception {
        Activity main = AppHost.launch(AppHost.signIn());
        // Firebase hands the app its push token, which the app registers for this device
        Robolectric.buildService(YasnoMessagingService.class).create().get().onNewToken("push-token-1");
        for (int i = 0; i < 5 && AppHost.backend().pushDevices().isEmpty(); i++) AppHost.idle();
        List<String> registered = AppHost.backend().pushDevices();
        assertEquals(List.of(Settings.Secure.getString(main.getContentResolver(), Settings.Secure.ANDROID_ID)), registered);
        List<Object> logouts = new CopyOnWriteArrayList<>();
        AppHost.backend().answerFirst("POST", "notification-service", "user-push-data/logout", c -> { logouts.add(c.json().get("deviceId")); return null; });
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        AppHost.idle();
        // the page's items and its sign-out button show their words; the user presses the button by its word
        assertEquals(main.getString(R.string.fragment_settings_setting_view_security),
                ((TextView) main.findViewById(R.id.settingViewSecurity).findViewById(R.id.textViewTitle)).getText().toString());
        withText(((FragmentActivity) main).getSupportFragmentManager(), main.getString(R.string.fragment_settings_button_logout)).performClick();
        AppHost.idle();
        withText(((FragmentActivity) main).getSupportFragmentManager(), main.getString(R.string.dialog_profile_logout_yes_logout)).performClick();
        AppHost.idle();

        Intent next = AppHost.awaitStarted(AuthActivity.class.getName());
        assertTrue(main.isFinishing());
        assertEquals(registered, logouts);
        // signed out: the launcher asks for the sign-in page again, and the user can sign in anew
        Robolectric.buildActivity(AuthActivity.class, next).setup();
        assertTrue(SignInBrowser.signIn(AppHost.awaitStarted("AuthorizationActivity")));
        AppHost.awaitStarted(MainActivity.class.getName());
    }

    /** A new order while a draft waits: "continue" opens onboarding for that draft, "create new" a fresh one. */
    @Test
    public void lastOnboardingQuestionContinuesTheDraftOrStartsAnew() throws Exception {
        int draft = Seed.id(Seed.call("POST", "onboarding-service/onboarding", null));
        Activity main = AppHost.launch(AppHost.signIn());
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        AppHost.idle();
        main.findViewById(R.id.settingViewCreateNewOrder).performClick();
        AppHost.idle();
        withText(fragments, main.getString(R.string.dialog_continue_last_energy_onboarding_continue)).performClick();
        AppHost.idle();
        Intent continued = AppHost.awaitStarted(OnboardingActivity.class.getName());
        assertEquals(draft, continued.getIntExtra("orderId", 0));

        Thread.sleep(1100);
        main.findViewById(R.id.settingViewCreateNewOrder).performClick();
        AppHost.idle();
        withText(fragments, main.getString(R.string.dialog_continue_last_energy_onboarding_create_new)).performClick();
        AppHost.idle();
        assertFalse(AppHost.awaitStarted(OnboardingActivity.class.getName()).hasExtra("orderId"));
    }

    /** Security settings the phone cannot read (its database lacks their table) leave no progress dialog over the screen. */
    @Test
    public void unreadableSecuritySettingsCloseTheProgressDialog() throws Exception {
        Seed.account("0700000001", 3000);
        Activity main = AppHost.launch(AppHost.signIn());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("app_room_db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE user_settings");
        db.close();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.settingsFragment);
        AppHost.idle();
        main.findViewById(R.id.settingViewSecurity).performClick();
        AppHost.idle();
        Thread.sleep(1500);   // past the dialog's 400 ms wait and its shortest showing
        AppHost.idle();
        assertNotNull(main.findViewById(R.id.switchPassword));
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("FullScreenProgressDialog"));
    }

    /** The view showing the text in any fragment's view or dialog, nested fragments included. */
    static View withText(FragmentManager fragments, String text) {
        for (Fragment f : fragments.getFragments()) {
            View found = f.getView() == null ? null : find(f.getView().getRootView(), text);
            if (found == null) found = withText(f.getChildFragmentManager(), text);
            if (found != null) return found;
        }
        return null;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
