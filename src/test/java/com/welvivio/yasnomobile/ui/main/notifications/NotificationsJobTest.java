package com.welvivio.yasnomobile.ui.main.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.AppHost;

import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J18: the notifications the backend raised are listed by day; a tap opens their details. */
@RunWith(AppHost.class)
public class NotificationsJobTest {
    @Test
    public void listShowsTheNewNotificationAndItsDetailsOpenOnTap() throws Exception {
        AppHost.signIn();
        AppHost.backend().notifyUser("Meter check", "An inspector visits on Monday");
        Activity screen = AppHost.launch(NotificationsActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));

        ViewGroup list = screen.findViewById(R.id.recyclerNotifications);
        ViewGroup row = (ViewGroup) list.getChildAt(1);   // row 0 is the day's header
        assertEquals("Meter check", ((TextView) row.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("An inspector visits on Monday", ((TextView) row.findViewById(R.id.textSubtitle)).getText().toString());

        row.performClick();
        AppHost.idle();
        assertEquals("Meter check", ((TextView) screen.findViewById(R.id.titleView)).getText().toString());
        assertEquals("An inspector visits on Monday", ((TextView) screen.findViewById(R.id.detailsView)).getText().toString());
    }
}
