package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a1_2;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.FragmentComponentImpl;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.SingletonComponentImpl;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import oa.y0_2;

/**
 * Hilt base for AutoPaymentListFragment. It creates the component lazily and injects the
 * fragment's dependencies once, on the first attach.
 */
public abstract class Hilt_AutoPaymentListFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {
    public boolean hasContext;
    public yc.l_2 componentContext;
    public volatile yc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AutoPaymentListFragment() {
        super(R.layout.fragment_auto_payments_list);
    }

    @Override
    public final Object b() {
        // Double-checked locking: componentManager is volatile, so the check under the lock sees
        // another thread's write and only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new yc.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        yc.l_2 fragmentContextWrapper = this.componentContext;
        // Fails if componentContext already exists and the fragment is attached to a different
        // activity than the one it wraps.
        k.f_2.q(fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater this fragment hands out is rebound to a component context wrapper.
        return inflater.cloneInContext(new yc.l_2(inflater, this));
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new yc.l_2(context, this);
            this.hasContext = k.f_2.e0(super.getContext());
        }
    }

    public final void injectFragmentOnce() {
        // Both onAttach overloads call this method. The flag makes injection happen only on the
        // first call.
        if (!this.injected) {
            this.injected = true;
            AutoPaymentListEffect injector = (AutoPaymentListEffect) b();
            // This cast assumes AutoPaymentListFragment is the only subclass.
            BaseFragment fragment = (AutoPaymentListFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.injectedDependency = SingletonComponentImpl.provideInjectedDependency(singletonComponent);
            fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no context and hasContext is false. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
