/*
 * Fragment base that wires dependency injection for the offer details screen and passes the
 * fragment_offers_details layout to BaseFragment. The component manager is created lazily and
 * shared by all callers, and every context the fragment hands out is wrapped so lookups reach that
 * component. Whichever onAttach overload runs first builds the context wrapper and then injects
 * csiManager and analyticsService from the app component. The view model factory is also routed
 * through the component.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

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
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_OfferDetailsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper built once by initComponentContext from the first attached context and then returned
     * by getContext.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base fragment context has
     * become null.
     */
    public boolean contextRetained;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attaches never inject a second time.
     */
    public boolean injected = false;

    public Hilt_OfferDetailsFragment() {
        super(R.layout.fragment_offers_details);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // The check fails only when a wrapper already exists from an earlier attach and its
        // activity differs from the new one.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            attachedToSameActivity = false;
        } else {
            attachedToSameActivity = true;
        }
        // Stops the fragment from keeping a component tied to a previous activity.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper lets views inflated by this fragment reach the
        // same component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the flag on the context at the first attach, and never recomputed
            // afterwards.
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the component the first time it is attached.
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) this;
            // Assumes the component implements both OfferDetailsNavigator and ScreenComponent, and
            // the second cast below fails otherwise.
            OfferDetailsNavigator offerDetailsNavigator = (OfferDetailsNavigator) generatedComponent();
            AppComponent appComponent = ((ScreenComponent) offerDetailsNavigator).appComponent;
            offerDetailsFragment.csiManager = AppComponent.getCsiManager(appComponent);
            offerDetailsFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
            return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless contextRetained keeps the old wrapper
        // available.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so the view models of this fragment are built through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
