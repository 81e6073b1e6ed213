/*
 * Hilt base for YourObjectsFragment that uses the fragment_your_objects layout. It lazily creates
 * one FragmentComponentManager, guarded by componentLock, and supplies a Hilt context wrapper
 * through getContext and the layout inflater. On attach it copies csiManager and analyticsService
 * from the app component into the BaseFragment fields. Attach always prepares the wrapper before
 * injecting, and each of the two steps runs once per fragment instance.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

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
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.R;

import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_YourObjectsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * The fast path in generatedComponent reads this field without the lock, so volatile is what
     * guarantees that a fully constructed manager is visible.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must resolve to the activity now attaching, or checkState throws
        // with the message below; this blocks carrying the fragment across activities.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater handed to this fragment is cloned onto a Hilt wrapper, so views inflated
        // here see the fragment's Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is the raw host context; the wrapper built from it is cached, and
            // the flag is read from that same context only this once.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Fills the BaseFragment dependencies from the singleton component
            YourObjectsFragmentInjector injector = (YourObjectsFragmentInjector) generatedComponent();
            // Succeeds only when this object is a YourObjectsFragment; a different subclass fails
            // here with ClassCastException.
            BaseFragment fragment = (YourObjectsFragment) this;
            AppComponent singletonComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(singletonComponent);
            fragment.analyticsService = (AnalyticsTracker) singletonComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the Context overload has already triggered the Activity overload through
        // super.onAttach, this call finds the wrapper set and injected true, and does nothing.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasHiltContext is set
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public Hilt_YourObjectsFragment() { super(R.layout.fragment_your_objects);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
