package com.welvivio.yasnomobile.ui.account.account_book;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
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
 * Base class for the account book screen. It wraps the fragment's context and fills the injected
 * fields of AccountBookFragment when the fragment is attached.
 */
public abstract class Hilt_AccountBookFragment<State, Event, Binding extends a_2, ViewModel extends BaseViewModel> extends BaseFragment implements c_2 {
    public volatile g_2 componentManager;
    public boolean disableGetContext;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_AccountBookFragment() {
        super(R.layout.fragment_account_book);
    }

    @Override
    public final Object b() {
        // This is double-checked creation under componentLock. The field is volatile, so only one
        // g_2 is ever built and other threads see it fully constructed.
        if (this.componentManager == null) {
            synchronized (componentLock) {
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
        l_2 wrapper = componentContext;
        // The wrapper is kept across attaches, so attaching again to a different activity than the
        // one it was made for fails this check.
        f_2.q(wrapper == null || g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Nullable
    public l_2 componentContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(
            @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the l_2 wrapper, so views inflated by this fragment get that
        // wrapper as their context.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    public final void initContext() {
        // The wrapper is created only once. Later attaches keep the first one, which is why
        // onAttach(Activity) compares it with the new activity.
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            disableGetContext = f_2.e0(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Before attach the superclass context is null, and this returns null unless
        // disableGetContext was set. Otherwise the wrapper is created lazily and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void injectFragment() {
        // Both onAttach overloads call this method, and the flag makes injection run only once.
        if (!injected) {
            injected = true;
            AccountBookEntryPoint entryPoint = (AccountBookEntryPoint) this.b();
            BaseFragment fragment = (AccountBookFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.csiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
