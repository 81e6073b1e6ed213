/*
 * Runs the push notification path end to end against the AppHost backend. Two notifications are
 * raised on the backend, and a push for each is fed straight into the messaging service, which
 * posts them and reports their receipt back. The posted notification's content intent is then
 * replayed through the auth activity. That leads to the main screen and then to the notification
 * screen with its details. Navigating up from there shows the list holding the notification's row.
 */
package com.welvivio.yasnomobile.ui.main.notifications;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import backend.AppHost;

import com.google.firebase.messaging.RemoteMessage;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.notifications.YasnoMessagingService;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Pushes for two notifications the backend raised are posted; opening the older goes through the
 * launcher and the main screen to the notification's details, and up from there to the list; the
 * status worker reports the push as received.
 */
@RunWith(AppHost.class)
public class NotificationsJobTest {
    @Test
    public void pushOpensTheNotificationsDetailsAndTheListShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting this permission lets the service's notifications be posted on Android levels
        // that require it.
        Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppHost.online();
        AppHost.signIn();
        // This one is raised first, so it is the older notification and appears below the newer
        // one in the list.
        int id = AppHost.backend().notifyUser("Meter check", "An inspector visits on Monday");
        int later = AppHost.backend().notifyUser("Bill ready", "Your bill is ready");
        YasnoMessagingService service = Robolectric.buildService(YasnoMessagingService.class).create().get();
        for (int pushed : new int[] {id, later}) {
            // The push carries data fields only. Its title is read back from the backend's record
            // so that the push and the backend agree.
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-" + pushed)
                    .addData("type", "UserMessage").addData("navigationType", "NotificationDetails")
                    .addData("notificationId", String.valueOf(pushed)).addData("title", AppHost.backend().notification(pushed).get("title").toString()).build());
            // Allows up to five idle rounds per push and stops as soon as the backend records
            // where the notification was received, so each push's report is in before the next
            // push.
            for (int i = 0; i < 5 && AppHost.backend().notification(pushed).get("receivedFrom") == null; i++) AppHost.idle();
        }
        assertEquals("Push", AppHost.backend().notification(id).get("receivedFrom"));   // the status worker's report

        // the older of the two pushes opens its own notification
        Notification posted = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> "Meter check".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().get();
        // The notification's saved intent starts the auth activity, as a tap would. Each later
        // screen is launched only after the previous one is seen to start it.
        Robolectric.buildActivity(AuthActivity.class, Shadows.shadowOf(posted.contentIntent).getSavedIntent()).setup();
        AppHost.launch(AppHost.awaitStarted(MainActivity.class.getName()));
        AppCompatActivity screen = (AppCompatActivity) AppHost.launch(AppHost.awaitStarted(NotificationsActivity.class.getName()));
        assertEquals("Meter check", ((TextView) screen.findViewById(R.id.titleView)).getText().toString());
        assertEquals("An inspector visits on Monday", ((TextView) screen.findViewById(R.id.detailsView)).getText().toString());

        // The list is then read from the same activity that showed the details.
        screen.onSupportNavigateUp();
        AppHost.idle();
        ViewGroup row = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.recyclerNotifications)).getChildAt(2);   // 0: the day, 1: the newer
        assertEquals("Meter check", ((TextView) row.findViewById(R.id.textTitle)).getText().toString());
        assertEquals("An inspector visits on Monday", ((TextView) row.findViewById(R.id.textSubtitle)).getText().toString());
    }
}
