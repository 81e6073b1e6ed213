package com.welvivio.yasnomobile.ui.main.loyalty.offer_details.partners.old;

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

import ad.c_2;

import e3.a_2;

import k.f_2;

import oa.y0_2;

import yc.g_2;
import yc.l_2;

/**
 * Base for the partner-offers screen. It fills the dependency fields of BaseFragment when the
 * fragment first attaches.
 */
public abstract class Hilt_PartnerOffersOldFragment<State, Event, Binding extends a_2, ViewModel extends BaseViewModel> extends BaseFragment implements c_2 {
    public l_2 componentContextWrapper;
    public volatile g_2 generatedComponentManager;
    public boolean injected;
    /**
     * Used only to guard the one-time creation of generatedComponentManager in b().
     */
    public final Object componentLock = new Object();
    public boolean contextFixDisabled;

    public Hilt_PartnerOffersOldFragment() {
        super(R.layout.fragment_partner_offers_old);
        this.injected = false;
    }

    public final void initContextWrapper() {
        // The wrapper is built once, so later attaches keep the context captured on the first one.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new l_2(super.getContext(), this);
            this.contextFixDisabled = f_2.e0(super.getContext());
        }
    }

    public final void injectFragmentIfNeeded() {
        // The flag is set before the fields are filled, so the second onAttach overload does not
        // inject again.
        if (!this.injected) {
            this.injected = true;
            // Fill the base fragment's injected fields from the app component
            HiltInjectedFragment injector = (HiltInjectedFragment) b();
            // This cast only succeeds for PartnerOffersOldFragment; any other subclass fails here
            // with ClassCastException.
            BaseFragment fragment = (PartnerOffersOldFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.appDependency = AppComponent.provideAppDependency(appComponent);
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object b() {
        // The volatile field is checked both outside and inside the lock, so concurrent callers
        // create only one manager and reuse it afterwards.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new g_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 fragmentContextWrapper = this.componentContextWrapper;
        // The condition holds only when there is no wrapper yet or the existing one belongs to
        // this same activity.
        f_2.q(fragmentContextWrapper == null || g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragmentIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get an inflater bound to a wrapped context rather than
        // the plain one.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragmentIfNeeded();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless contextFixDisabled is set, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }
}
