/*
 * Base class that ties the partner offers fragment into Hilt, with its layout fixed to
 * fragment_partner_offers. It creates the fragment component manager lazily and wraps the host
 * context so Hilt can resolve the fragment's component. On first attach it injects csiManager and
 * analyticsService into the fragment. Both onAttach overloads call ensureContextWrapper before
 * injectIfNeeded. getContext and the layout inflater then hand out the Hilt wrapper instead of the
 * raw context.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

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


public abstract class Hilt_PartnerOffersFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment
        implements GeneratedComponentManager
{

    /**
     * Volatile, so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment has lost its host
     * context.
     */
    public boolean disableGetContext;
    /**
     * Guards injectIfNeeded so fields are set once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_PartnerOffersFragment() {
        super(R.layout.fragment_partner_offers);
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once; the onAttach(Activity) check compares later activities
        // against this first one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // check if the passed wrapped FragmentContextWrapper is associated with the passed Activity
        ContextWrapper holder = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // this throws IllegalStateException in that case.
        Preconditions.checkState(holder == null || FragmentComponentManager.findActivity(holder) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment reach the
        // fragment component.
        return layoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag is set; otherwise it builds the wrapper if
        // needed and returns it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so a second attach skips injection even if this
            // one throws.
            injected = true;
            PartnerOffersEntryPoint entryPoint =
                    ((PartnerOffersEntryPoint) generatedComponent());
            // The cast throws ClassCastException if this is not a PartnerOffersFragment.
            BaseFragment fragment = (PartnerOffersFragment) this;
            // The entry point is cast to ScreenComponent to reach the app component; provider13
            // supplies the analytics tracker.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory it is given, which stays as the fallback for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
