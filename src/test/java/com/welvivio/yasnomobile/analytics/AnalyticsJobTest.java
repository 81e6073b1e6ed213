/*
 * Runs the app's start-up through AppHost and checks the header of the debug menu. It then adds a
 * recording tracker to the analytics manager and opens the notifications screen. Finally it finds
 * the screen's screen_view event and checks its parameters.
 */
package com.welvivio.yasnomobile.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.AppHost;

import com.pandulapeter.beagle.Beagle;
import com.pandulapeter.beagle.modules.HeaderModule;
import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.App;
import com.welvivio.yasnomobile.ui.main.notifications.NotificationsActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The debug menu set up at start names the app's build, and a screen the user opens is
 * reported to the app's trackers with the screen's name, the device and the app's version (the manifest's).
 */
@RunWith(AppHost.class)
public class AnalyticsJobTest {
    @Test
    public void debugMenuAtStartAndScreenViewsReachTheTrackers() throws Exception {
        AppHost.signIn();
        // The header is expected as the first module, naming the same version name and build
        // number that the screen_view event must carry.
        HeaderModule header = (HeaderModule) Beagle.INSTANCE.getModules().get(0);
        assertEquals("release v1.0.23 (211749)", String.valueOf(header.getText()));

        List<AnalyticsEvent> sent = new ArrayList<>();
        // A proxy tracker: every call returns null, and logEvent also adds its event to sent.
        AnalyticsTracker recorder = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
                (proxy, method, args) -> method.getName().equals("logEvent") && sent.add((AnalyticsEvent) args[0]) ? null : null);
        // Adding the recorder to the manager's services list lets it receive the events sent to
        // the app's trackers.
        App app = (App) RuntimeEnvironment.getApplication();
        ((AnalyticsServicesManager) app.getAnalyticsService()).services.add(recorder);
        AppHost.launch(NotificationsActivity.Companion.createIntent(app));

        // orElseThrow fails the test if opening the screen sent no screen_view event.
        AnalyticsEvent view = sent.stream().filter(e -> e.getName().equals("screen_view")).findFirst().orElseThrow();
        assertEquals("notifications", view.getParams().get("screen_name"));
        // The device id's value is not fixed, so only its key is checked.
        assertTrue(view.getParams().containsKey("device_id"));
        assertEquals("1.0.23", view.getParams().get("app_version_def_curr_custom"));
        // The build number is compared as an Integer, so the parameter must be one too.
        assertEquals(211749, view.getParams().get("app_version_build_curr_custom"));
    }
}
