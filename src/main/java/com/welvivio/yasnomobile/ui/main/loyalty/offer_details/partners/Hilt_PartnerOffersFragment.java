package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsManager;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import k.f_2;

import oa.y0_2;

import yc.l_2;

public abstract class Hilt_PartnerOffersFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment
        implements ad.c_2
{

    public volatile yc.g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public l_2 componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public Hilt_PartnerOffersFragment() {
        super(R.layout.fragment_partner_offers);
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            disableGetContext = f_2.e0(super.getContext());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // check if the passed wrapped FragmentContextWrapper is associated with the passed Activity
        l_2 holder = this.componentContext;
        f_2.q(holder == null || yc.g_2.c(holder) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments " +
                        "should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater
                .cloneInContext(
                        new l_2(layoutInflater, /* fragment= */ this));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless disableGetContext was set. Otherwise the wrapper is
        // created on first use and returned instead of the raw context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the flag keeps injection to once per instance. It
        // is set before the fields are filled.
        if (!injected) {
            injected = true;
            PartnerOffersEntryPoint entryPoint =
                    ((PartnerOffersEntryPoint) b());
            // This cast assumes the only subclass is PartnerOffersFragment. Any other subclass
            // throws ClassCastException here during attach.
            BaseFragment fragment = (PartnerOffersFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getConfigManager(appComponent);
            fragment.analyticsService = (AnalyticsManager) appComponent.analyticsTrackerProvider.get();

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
