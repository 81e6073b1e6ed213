package com.welvivio.yasnomobile.ui.main.settings.profile;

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

import k.f_2;

import oa.y0_2;

import yc.g_2;
import yc.l_2;

/**
 * Base of the profile screen. It routes the context, the layout inflater and the default
 * view-model factory through the component kept in componentManager. It injects fields once, on
 * attach.
 */
public abstract class Hilt_ProfileFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel>
        extends BaseFragment
        implements ad.c_2 {
    public volatile g_2 componentManager;
    public l_2 componentContext;
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    /**
     * componentManager is volatile so other threads see a fully built instance. The lock makes
     * sure only one is ever created.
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
        // Fails if the fragment is attached again to a different activity, because the context
        // wrapper from the first attach is kept.
        f_2.q(fragmentContextWrapper == null || g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the wrapped context, so they resolve through the same component
        // as the fragment.
        onGetLayoutInflater = onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
        return onGetLayoutInflater;
    }

    /**
     * The wrapper is built only once; later attaches reuse it.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            contextCreated = f_2.e0(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call this, so the injected flag keeps injection to a single run.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ProfileEntryPoint entryPoint = (ProfileEntryPoint) b();
            // Throws ClassCastException unless this instance is a ProfileFragment.
            BaseFragment fragment = (ProfileFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.provideCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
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
        // Returns null before attach when no wrapper has been recorded.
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
