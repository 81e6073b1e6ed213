package com.welvivio.yasnomobile.ui.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import backend.AppHost;

import com.welvivio.yasnomobile.BuildConfig;
import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/** When the backend's lowest supported version is above the app's, the app opens the update screen, which leads to the store. */
@RunWith(AppHost.class)
public class UpdateJobTest {
    @Test
    public void backendAboveTheAppsVersionOpensTheUpdateScreen() throws Exception {
        Intent main = AppHost.signIn();
        AppHost.backend().requireAndroidVersion(BuildConfig.VERSION_CODE + 1);
        AppHost.launch(main);   // each screen's resume asks the backend for the supported versions
        Intent update = AppHost.awaitStarted(UpdateActivity.class.getName());
        assertTrue((update.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Activity screen = AppHost.launch(update);
        Button button = screen.findViewById(R.id.buttonUpdate);
        assertEquals(screen.getString(R.string.activity_update_button_update), button.getText().toString());
        button.performClick();
        Intent store = AppHost.nextStarted();
        assertEquals("market://details?id=" + screen.getPackageName(), String.valueOf(store.getData()));
    }
}
