package com.welvivio.yasnomobile.ui.main.loyalty;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.DomainManager;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import oa.y0_2;

/**
 * Base of LoyaltyFragment that builds its component on first use and injects fields when the
 * fragment attaches.
 */
public abstract class Hilt_LoyaltyFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {
    public boolean disableGetContextFix;
    public yc.l_2 componentManager;
    public final Object componentLock = new Object();
    public volatile yc.g_2 generatedComponent;
    public boolean injected = false;

    public Hilt_LoyaltyFragment() {
        super(R.layout.fragment_loyalty);
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each creating a component.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new yc.g_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.l_2 fragmentContextWrapper = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity.
        k.f_2.q(fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get an inflater cloned with the wrapper as context.
        return onGetLayoutInflater.cloneInContext(new yc.l_2(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new yc.l_2(context, this);
            this.disableGetContextFix = k.f_2.e0(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps injection to one run per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        LoyaltyFragmentEntryPoint entryPoint = (LoyaltyFragmentEntryPoint) b();
        LoyaltyFragment fragment = (LoyaltyFragment) this;
        AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
        fragment.injectedService = AppComponent.createInjectedService(appComponent);
        fragment.domainManager = (DomainManager) appComponent.domainManagerProvider.get();
        fragment.loyaltyHelper = new a6.a_2();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null unless the flag was set;
        // otherwise callers get the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
