/*
 * Hilt base class for the business details fragment. It builds the fragment's injection component
 * lazily, wraps the host context so lookups through it reach that component, and injects once on
 * attach. Both onAttach overloads run initializeContext and then injectFragment, and the injected
 * flag stops the second call from injecting again. injectFragment sets csiManager and
 * analyticsService from the app component reached through the screen component. View model
 * creation is also routed through Hilt's default factories.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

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

import app.features.FeatureToggles;

public abstract class Hilt_BusinessDetailsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * When true, getContext skips its early null return and goes on to initializeContext and the
     * wrapper.
     */
    public boolean contextFixDisabled;
    /**
     * Guards injectFragment so the fields are set only once even when onAttach runs more than
     * once.
     */
    public boolean injected = false;
    public ContextWrapper fragmentContextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_BusinessDetailsFragment() {
        super(R.layout.fragment_business_details);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the lock ensure only one component
        // manager is built, even if generatedComponent() is called from several threads.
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
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // A fragment re-attached to a different activity would keep a wrapper bound to the old
        // one, so that case fails this check.
        Preconditions.checkState(
                fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        // Context wrapping runs before injection in both onAttach overloads.
        initializeContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper, so views inflated by this fragment
        // resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // Runs only once; later calls keep the first wrapper and flag.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;

            // The generated component must implement both BusinessDetailsComponent and
            // ScreenComponent, or these casts throw ClassCastException.
            BusinessDetailsComponent component = (BusinessDetailsComponent) generatedComponent();

            BusinessDetailsFragment fragment = (BusinessDetailsFragment) this;
            AppComponent ac = ((ScreenComponent) component).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(ac);
            // The value from provider13 is cast to AnalyticsTracker, so that provider must supply
            // this type.
            fragment.analyticsService = (AnalyticsTracker) ac.provider13.get();
            new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt-provided view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
