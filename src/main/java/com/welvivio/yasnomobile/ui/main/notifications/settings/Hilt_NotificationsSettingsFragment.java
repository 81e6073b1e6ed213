/*
 * Base fragment for the notification settings screen that connects it to dependency injection and
 * inflates the fragment_notification_settings layout. Either onAttach overload builds a context
 * wrapper once with ensureComponentContext, then runs injectFragment, so the subclass fields are
 * set before any view exists. The component comes from one lazily built FragmentComponentManager
 * shared by every caller. getContext and onGetLayoutInflater hand out contexts that carry that
 * component, and getDefaultViewModelProviderFactory sends view model creation through
 * DefaultViewModelFactories.
 */
package com.welvivio.yasnomobile.ui.main.notifications.settings;

import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;


public abstract class Hilt_NotificationsSettingsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentContext and then kept; a later onAttach(Activity) checks the
     * new activity against it.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the fields from being
     * assigned more than once.
     */
    public boolean injected = false;

    public Hilt_NotificationsSettingsFragment() {
        super(R.layout.fragment_notification_settings);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock make every caller get the single
        // FragmentComponentManager built for this fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingContext = componentContext;
        // A fragment kept across activities would hold a wrapper and injected objects tied to the
        // old activity, so a second attach to a different activity throws here.
        Preconditions.checkState(
                existingContext == null || FragmentComponentManager.findActivity(existingContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the inflater's context, so views inflated
        // for this fragment resolve the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Does nothing once componentContext is set, so repeated attaches and getContext calls keep
     * the first wrapper.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Reads the component once, casts it through the entry point to ScreenComponent, and copies
     * two dependencies from its AppComponent into the subclass fields.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            NotificationsSettingsEntryPoint entryPoint =
                    ((NotificationsSettingsEntryPoint) generatedComponent());
            // The casts require this to be a NotificationsSettingsFragment and generatedComponent() to return a
            // ScreenComponent.
            NotificationsSettingsFragment fragment = (NotificationsSettingsFragment) this;
            ScreenComponent screenComponent = (ScreenComponent) entryPoint;
            AppComponent appComponent = screenComponent.appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            // provider13 supplies the analytics tracker; the cast fails if it yields some other
            // type.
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
        // Before attach, or after detach without the flag set, there is no wrapper to return, so
        // callers get null as with a plain fragment.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
