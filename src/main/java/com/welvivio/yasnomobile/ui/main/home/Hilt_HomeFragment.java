package com.welvivio.yasnomobile.ui.main.home;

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
import app.features.FeatureToggles;
import k.f_2;
import yc.g_2;
import yc.l_2;

import oa.y0_2;

/**
 * Fragment base that builds its component lazily, wraps the context, and injects fields once.
 */
public abstract class Hilt_HomeFragment<State, Event, Binding extends a_2, ViewModel extends BaseViewModel> extends BaseFragment implements c_2 {
    public l_2 componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean retainedContext;

    public Hilt_HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public final Object b() {
        // Double-checked locking; the volatile field stops another thread from seeing a partly
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 fragmentContextWrapper = this.componentContext;
        // Attaching again to a different activity is rejected, because a retained fragment would
        // keep the old context.
        f_2.q(fragmentContextWrapper == null || g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both onAttach overloads run this, and the injected flag makes the second call do
        // nothing.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater lets inflated views receive the wrapped context.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final a1_2 getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The wrapper is built only once and is reused on later attaches.
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.retainedContext = f_2.e0(super.getContext());
        }
    }

    public final Context getContext() {
        // Returns null only when the fragment is detached and no retained context exists.
        if (super.getContext() == null && !this.retainedContext) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void inject() {
        // Sets the flag before assigning fields, so a repeated call cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            // Assumes the concrete class is HomeFragment; any other subclass would throw
            // ClassCastException.
            HomeFragment homeFragment = (HomeFragment) this;
            HomeFragmentComponent homeFragmentComponent = (HomeFragmentComponent) b();
            AppComponent appComponent = ((ScreenComponent) homeFragmentComponent).appComponent;
            homeFragment.csiManager = AppComponent.getConfigManager(appComponent);
            homeFragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            // Feature toggles are created directly here rather than taken from the component.
            homeFragment.featureManager = new FeatureToggles();
        }
    }
}
