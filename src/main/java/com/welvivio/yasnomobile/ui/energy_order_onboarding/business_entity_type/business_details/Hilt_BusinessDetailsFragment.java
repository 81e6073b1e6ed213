package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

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

import app.features.FeatureToggles;
import oa.y0_2;

/**
 * Base for BusinessDetailsFragment only: injectFragment casts this to that subclass, so any other
 * subclass fails with ClassCastException.
 */
public abstract class Hilt_BusinessDetailsFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment implements ad.c_2 {
    public boolean contextFixDisabled;
    public boolean injected = false;
    public yc.l_2 fragmentContextWrapper;
    public volatile yc.g_2 componentManager;
    public final Object componentLock = new Object();

    public Hilt_BusinessDetailsFragment() {
        super(R.layout.fragment_business_details);
    }

    @Override
    public final Object b() {
        // Double-checked creation: the volatile field and the lock ensure only one component
        // manager is built, even if b() is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new yc.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.l_2 fragmentContextWrapper = this.fragmentContextWrapper;
        // Passes only when no wrapper exists yet or the existing wrapper belongs to this same
        // activity; a retained fragment re-attached to a new activity fails here.
        k.f_2.q(
                fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context built from the inflater and this
        // fragment, not the plain inflater context.
        return inflater.cloneInContext(new yc.l_2(inflater, this));
    }

    /**
     * Runs once. Later calls keep the first wrapper, which is why onAttach checks the activity
     * first.
     */
    public final void initializeContext() {
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = new yc.l_2(context, this);
            contextFixDisabled = k.f_2.e0(super.getContext());
        }
    }

    /**
     * The flag stops a second injection, because onAttach(Context) and onAttach(Activity) can both
     * run for one attach.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;

            BusinessDetailsComponent component = (BusinessDetailsComponent) b();

            BusinessDetailsFragment fragment = (BusinessDetailsFragment) this;
            AppComponent ac = ((ScreenComponent) component).appComponent;
            fragment.csiManager = AppComponent.getConfigManager(ac);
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
        // With no host context, null is returned unless contextFixDisabled is set. In that case
        // the wrapper is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
