package com.welvivio.yasnomobile.ui.main.notifications.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import k.f_2;

import oa.y0_2;

import yc.g_2;
import yc.l_2;

import ad.c_2;

/**
 * Base for the notification settings fragment that fills its dependencies on attach; the
 * constructor passes the fragment_notification_settings layout.
 */
public abstract class Hilt_NotificationsSettingsFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements c_2 {
    public l_2 componentContext;
    public boolean hasHiltContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_NotificationsSettingsFragment() {
        super(R.layout.fragment_notification_settings);
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field and the lock make every caller get the single
        // g_2 built for this fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 existingContext = componentContext;
        f_2.q(
                existingContext == null || g_2.c(existingContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            hasHiltContext = f_2.e0(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, and the framework's onAttach(Context) may also call
        // onAttach(Activity), so the flag limits injection to one run.
        if (!injected) {
            injected = true;
            NotificationsSettingsEntryPoint entryPoint =
                    ((NotificationsSettingsEntryPoint) b());
            // The casts require this to be a NotificationsSettingsFragment and b() to return a
            // ScreenComponent.
            NotificationsSettingsFragment fragment = (NotificationsSettingsFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) entryPoint;
            AppComponent appComponent = screenComponent.appComponent;
            fragment.csiManager = AppComponent.getConfigManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and hasHiltContext is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
