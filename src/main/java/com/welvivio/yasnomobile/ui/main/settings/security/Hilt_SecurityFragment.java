package com.welvivio.yasnomobile.ui.main.settings.security;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsManager;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import app.features.FeatureToggles;

import k.f_2;

import oa.y0_2;

import yc.g_2;
import yc.l_2;

/**
 * Base of the security screen. It routes the context, the inflater and the view-model factory
 * through the component in componentManager. Fields are injected once, on attach.
 */
public abstract class Hilt_SecurityFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment
        implements ad.c_2 {
    public volatile g_2 componentManager;
    public l_2 componentContext;
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SecurityFragment() {
        super(R.layout.fragment_security);
    }

    /**
     * componentManager is volatile and created under the lock, so concurrent callers share a
     * single instance.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 fragmentContextWrapper = componentContext;
        // A retained fragment reattached to another activity would keep a stale wrapper, so that
        // case fails here.
        f_2.q(fragmentContextWrapper == null || g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context and resolve through the same component as the
        // fragment.
        onGetLayoutInflater = onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
        return onGetLayoutInflater;
    }

    /**
     * Runs from both attach paths and from getContext(), but builds the wrapper only the first
     * time.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            contextCreated = f_2.e0(super.getContext());
        }
    }

    /**
     * The injected flag stops the second onAttach overload from injecting again.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            SecurityEntryPoint entryPoint = (SecurityEntryPoint) b();
            // Throws ClassCastException unless this instance is a SecurityFragment.
            BaseFragment fragment = (SecurityFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.provideCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
            new FeatureToggles();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper recorded, this returns null instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
