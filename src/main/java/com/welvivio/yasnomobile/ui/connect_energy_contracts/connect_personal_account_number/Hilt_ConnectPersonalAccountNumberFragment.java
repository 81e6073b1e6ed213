package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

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

import oa.y0_2;

import yc.l_2;

/**
 * Supplies the component context, the dependency injection and the view model factory for the
 * account number screen; the fragment is built with that screen's layout.
 */
public abstract class Hilt_ConnectPersonalAccountNumberFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment implements ad.c_2 {

    public l_2 componentContext;
    public boolean disableGetContextFix;
    public volatile yc.g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectPersonalAccountNumberFragment() {
        super(R.layout.fragment_connect_personal_account_number);
    }

    @Override
    public final Object b() {
        // The component manager is created at most once. The volatile field and the second null
        // check under the lock stop two threads from both creating it.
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
        l_2 componentContext = this.componentContext;
        // Passes only on the first attach, or on a later attach to the same activity. Any other
        // activity fails with the message below.
        k.f_2.q(componentContext == null || yc.g_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, not the raw one from super.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs once. Later calls keep the first wrapper even if the fragment is attached again.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new l_2(context, this);
            disableGetContextFix = k.f_2.e0(super.getContext());
        }
    }

    // Injects the base fragment dependencies once, straight from the component.
    public final void inject() {
        if (!injected) {
            // The flag is set before the work, so calls from both onAttach overloads inject only
            // once.
            injected = true;
            ViewModelHost injector = (ViewModelHost) b();
            // This cast assumes the only subclass is ConnectPersonalAccountNumberFragment. Any
            // other subclass throws ClassCastException here.
            BaseFragment fragment = (ConnectPersonalAccountNumberFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.fragmentDependencies = AppComponent.createFragmentDependencies(appComponent);
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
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
        // While detached this returns null, unless disableGetContextFix was set on the first
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
