/*
 * Hilt base for the business tariff info fragment. It lazily builds a `FragmentComponentManager`
 * and wraps the host context, so that `getContext` and the layout inflater resolve through the
 * fragment's component. Each attach callback runs `initContextWrapper` and then `inject`, which
 * fill BaseFragment's `csiManager` and `analyticsService` fields. Both steps guard themselves, so
 * the second attach callback adds nothing. The default view model factory is also routed through
 * Hilt.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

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

public abstract class Hilt_TariffInfoB2BFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public Hilt_TariffInfoB2BFragment() {
        // Hands this screen's layout resource to BaseFragment's constructor.
        super(R.layout.fragment_tariff_info_b2b);
    }

    /**
     * Volatile so that the unsynchronized null test in `generatedComponent` sees a manager that is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created on the first attach and reused on every later attach or `getContext` call.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read once, when the wrapper is created; `getContext` uses it to decide what to return when
     * there is no host context.
     */
    public boolean disableGetContextFix;
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object componentManagerLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper ctxWrapper = contextWrapper;
        
        // Passes on the first attach, when no wrapper exists yet. It fails if a kept wrapper
        // points at a different activity, which happens when a retained fragment is reattached
        // elsewhere.
        Preconditions.checkState(ctxWrapper == null || FragmentComponentManager.findActivity(ctxWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater the fragment hands out is cloned onto a Hilt wrapper, so views inflated
        // from it can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and reads the flag; later calls keep both
        // values.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the work, so when both attach callbacks run, the second one
            // skips injection.
            injected = true;
            TariffInfoB2BFragment_GeneratedInjector injector =
                    (TariffInfoB2BFragment_GeneratedInjector) generatedComponent();
            // The casts require this object to be a `TariffInfoB2BFragment` and the component to
            // be a `ScreenComponent`, whose `appComponent` supplies both fields.
            BaseFragment fragment = (TariffInfoB2BFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    // Without a host context the wrapper is only handed out when the fix is disabled
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through it are created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
