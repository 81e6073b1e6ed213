package com.welvivio.yasnomobile.ui.main.loyalty.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a1_2;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import oa.y0_2;

import yc.l_2;

/**
 * Generated injection base for the loyalty details fragment. The component and its wrapped context
 * are built at most once per instance.
 */
public abstract class Hilt_LoyaltyDetailsFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment implements ad.c_2 {

    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile yc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LoyaltyDetailsFragment() {
        super(R.layout.fragment_loyalty_details);
    }

    @Override
    public final Object b() {
        // Double-checked locking on a volatile field, so concurrent callers create only one
        // component manager.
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
        l_2 contextWrapper = componentContext;
        // A second attach must use the same activity the stored component context was built from.
        // Retaining this fragment across activities fails here.
        k.f_2.q(contextWrapper == null || yc.g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a context wrapped for this fragment.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Created once. Later attaches reuse the first wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new l_2(context, this);
            this.disableGetContextFix = k.f_2.e0(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            LoyaltyDetailsComponent component = (LoyaltyDetailsComponent) b();
            // The cast assumes the concrete subclass is LoyaltyDetailsFragment.
            BaseFragment fragment = (LoyaltyDetailsFragment) this;
            AppComponent appComponent = ((ScreenComponent) component).appComponent;
            fragment.configManager = AppComponent.createConfigManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the fix is disabled. Otherwise it always returns
        // the wrapped component context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
