/*
 * Checks that a fragment logs its declared screen-view event to analytics once it is resumed, and
 * logs nothing when it declares none. A recording tracker is set on the fragment before it is
 * added. The fragment is then committed synchronously into a fully set-up activity, so its
 * lifecycle reaches resume before the recorded events are read. The two fragment classes differ
 * only in whether they override the screen-view event.
 */
package com.welvivio.yasnomobile.ui.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.manager.AnalyticsUserProperty;
import com.welvivio.yasnomobile.analytics.AnalyticsScreen;
import com.welvivio.yasnomobile.analytics.ScreenViewEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen-view event that a fragment declares is what the base logs when the screen resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {

    /**
     * Keeps each logged event in call order and ignores every other tracker call.
     */
    static final class Tracker implements AnalyticsTracker {
        final List<AnalyticsEvent> events = new ArrayList<>();
        @Override public void flush() {}
        @Override public void logEvent(AnalyticsEvent event) { events.add(event); }
        @Override public void reset() {}
        @Override public void setUserId(String userId) {}
        @Override public void setUserProperties(List<AnalyticsUserProperty> properties) {}
        @Override public void setUserProperty(AnalyticsUserProperty property) {}
    }

    /**
     * The base view model takes an initial state, and a plain Object is enough because nothing in
     * these tests reads it.
     */
    static final class ScreenViewModel extends BaseViewModel<Object, Object> {
        ScreenViewModel() {
            super(new Object());
        }
    }

    /**
     * Public with a no-argument constructor, as the fragment manager requires for fragments it may
     * recreate; the view model is created directly instead of through a factory.
     */
    public static class Screen extends BaseFragment<Object, Object, ViewBinding, ScreenViewModel> {
        private final ScreenViewModel viewModel = new ScreenViewModel();
        @Override public ScreenViewModel getViewModel() { return viewModel; }
    }

    public static class BalanceScreen extends Screen {
        @Override public ScreenViewEvent getScreenViewEvent() { return new ScreenViewEvent(AnalyticsScreen.balance); }
    }

    private static List<AnalyticsEvent> resume(Screen screen) {
        Tracker tracker = new Tracker();
        // Set before the commit because the fragment's lifecycle runs through resume inside
        // commitNow.
        screen.setAnalyticsService(tracker);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction immediately, and since the activity is already resumed,
        // the fragment is brought up to resumed before this returns.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
        return tracker.events;
    }

    @Test
    public void resumeLogsTheScreenViewEventOnlyWhenTheScreenDeclaresOne() {
        List<AnalyticsEvent> logged = resume(new BalanceScreen());
        assertEquals(1, logged.size());
        assertEquals(AnalyticsScreen.balance, ((ScreenViewEvent) logged.get(0)).getScreen());

        // A fragment without the override logs nothing, so the base class's own screen-view event
        // yields no log entry.
        assertEquals(0, resume(new Screen()).size());
    }
}
