package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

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

import ad.c_2;

import e3.a_2;

import k.f_2;

import oa.y0_2;

import yc.g_2;
import yc.l_2;

/**
 * Base for MailingAddressFragment. It builds one wrapped context and one component per fragment
 * instance, and injects the base fragment fields at most once.
 */
public abstract class Hilt_MailingAddressFragment<State, Event, Binding extends a_2, ViewModel extends BaseViewModel>
        extends BaseFragment implements c_2 {
    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MailingAddressFragment() {
        super(R.layout.fragment_mailing_address);
    }

    /**
     * Both attach overloads can run for the same attach. The null check in
     * initializeComponentContext and the injected flag make the second run do nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag read at first initialization is set.
        // In that case the wrapper built earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 componentContext = this.componentContext;
        // The wrapper is built once and kept. This condition holds only on the first attach, or
        // when re-attaching to the same activity.
        f_2.q(componentContext == null
                        || g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapper context instead of the plain one.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            disableGetContextFix = f_2.e0(super.getContext());
        }
    }

    @Override
    public final Object b() {
        // Double-checked creation. The field is volatile so a second thread never sees a
        // half-built manager, and the lock keeps it to one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the base fragment's dependencies once.
    public final void inject() {
        if (!injected) {
            // The flag is set before the work, so a failure below is not retried on the next
            // attach.
            injected = true;
            MailingAddressFragmentComponent component = (MailingAddressFragmentComponent) b();

            // This cast holds only when the instance is a MailingAddressFragment.
            BaseFragment fragment = (MailingAddressFragment) this;

            AppComponent appComponent = ((ScreenComponent) component).appComponent;

            fragment.csiManager = AppComponent.getConfigManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }
}
