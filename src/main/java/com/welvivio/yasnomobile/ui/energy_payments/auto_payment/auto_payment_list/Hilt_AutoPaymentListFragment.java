/*
 * Connects the auto payment list fragment to a Hilt component. On attach it wraps the host context
 * once, so getContext and the layout inflater expose that wrapper, and then injects the csi
 * manager and analytics service into the BaseFragment fields a single time. The component manager
 * is created lazily under a lock and shared by every later call. ViewModels from the default
 * factory go through Hilt's fragment factory. The subclass must be AutoPaymentListFragment, since
 * injection casts this to that type.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.R;

import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_AutoPaymentListFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean hasContext;
    /**
     * Set on first attach and reused afterwards; getContext returns it instead of the raw host
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragmentOnce so the fields are injected only once even when attach runs more
     * than once.
     */
    public boolean injected = false;

    public Hilt_AutoPaymentListFragment() {
        super(R.layout.fragment_auto_payments_list);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads racing here create
        // only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper built for the old
        // one, so the check fails with the given message instead.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context first, then injection; both steps do nothing after the first attach.
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the component wrapper as their context rather
        // than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later attaches keep it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // hasContext is true only when the context fix is disabled; getContext uses it to
            // decide what to return once the fragment is detached.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentOnce() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to AutoPaymentListEffect and then to ScreenComponent to reach
            // the app-level component that supplies both injected values.
            AutoPaymentListEffect injector = (AutoPaymentListEffect) generatedComponent();
            // this must be an AutoPaymentListFragment, or the cast throws ClassCastException.
            BaseFragment fragment = (AutoPaymentListFragment) this;
            AppComponent singletonComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(singletonComponent);
            fragment.analyticsService = (AnalyticsTracker) singletonComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Both onAttach overloads can run on the same attach; the null check in
        // initComponentContext and the injected flag keep each step to one run.
        super.onAttach(context);
        initComponentContext();
        injectFragmentOnce();
    }

    @Override
    public final Context getContext() {
        // Trace: once detached, super.getContext() is null; with the fix enabled hasContext is
        // false and null is returned as for a plain fragment, while with the fix disabled the
        // existing wrapper is still returned.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested through it are created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
