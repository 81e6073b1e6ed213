package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.FragmentComponentImpl;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.SingletonComponentImpl;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import app.features.FeatureToggles;
import oa.y0_2;

/**
 * Injection base for BusinessDetailsNewFragment. injectFragment casts this to that class, so no
 * other subclass can use it.
 */
public abstract class Hilt_BusinessDetailsNewFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment<State, Event, Binding, ViewModel> implements ad.c_2 {
    public yc.l_2 componentManager;
    public boolean contextReady;
    public volatile yc.g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BusinessDetailsNewFragment() {
        super(R.layout.fragment_business_details_new);
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // component, and the lock stops two threads from each creating one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new yc.g_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override // Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.l_2 componentManager = this.componentManager;
        // Runs before ensureComponentManager, so on a repeat attach it sees the manager built by
        // the earlier attach.
        k.f_2.q(componentManager == null || yc.g_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new yc.l_2(result, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new yc.l_2(context, this);
            // Recorded only when the manager is first built. getContext relies on it after the
            // fragment loses its host.
            contextReady = k.f_2.e0(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the component, only on the first call.
    public final void injectFragment() {
        // Both onAttach overloads end here, so only the first call injects. The flag is set before
        // the component is fetched, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ComponentOwner owner = (ComponentOwner) b();
            BusinessDetailsNewFragment fragment = (BusinessDetailsNewFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) owner).singletonComponent;
            fragment.injectedService = SingletonComponentImpl.createInjectedService(singletonComponent);
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
            // Each injection gets a fresh FeatureToggles rather than a shared one.
            fragment.featureToggles = new FeatureToggles();
        }
    }

    @Override // Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // Fragment#getContext()
    public final Context getContext() {
        // Returns null only while there is no host context and contextReady is false. Otherwise it
        // returns the component manager, not the host context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
