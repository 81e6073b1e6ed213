package com.welvivio.yasnomobile.ui.promo;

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
 * Only VisaPromoFragment may extend this class, because injectFragment casts this to it and any
 * other subclass would throw ClassCastException.
 */
public abstract class Hilt_VisaPromoFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {
    public volatile yc.g_2 componentManager;
    public l_2 componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_VisaPromoFragment() {
        super(R.layout.fragment_visa_promo);
    }


    @Override
    public final Object b() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the lock ensures only one is ever created.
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
        // The existing wrapper must refer to the activity now attaching, so a retained fragment
        // re-attached to a new activity fails here.
        k.f_2.q(
                contextWrapper == null || yc.g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the wrapper as their context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    public final void ensureComponentContext() {
        // The wrapper is created once and kept, so getContext returns the same object on every
        // call.
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            hasComponentContext = k.f_2.e0(super.getContext());
        }
    }

    // Fills the injected BaseFragment fields only once.
    public final void injectFragment() {
        // Both onAttach overloads may run for one attach. The flag is set first so the fields are
        // assigned only once.
        if (!injected) {
            injected = true;
            VisaPromoEntryPoint entryPoint = (VisaPromoEntryPoint) b();
            BaseFragment fragment = (VisaPromoFragment) this;
            // The component must implement VisaPromoEntryPoint and ScreenComponent, or these casts
            // throw.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getConfigManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and hasComponentContext is false.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
