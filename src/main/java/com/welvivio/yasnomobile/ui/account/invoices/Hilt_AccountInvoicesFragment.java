/*
 * Base class for the invoices fragment that wires Hilt dependency injection. generatedComponent
 * lazily creates one FragmentComponentManager per fragment. Both onAttach overloads first build a
 * wrapped context, then inject csiManager and analyticsService once. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views and lookups see the fragment's
 * component. The injected flag and the null checks make repeated attach calls harmless.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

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
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;


public abstract class Hilt_AccountInvoicesFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is built. It decides whether getContext may return the wrapper
     * while the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AccountInvoicesFragment() {
        // Passes the screen's layout resource to BaseFragment.
        super(R.layout.fragment_account_invoices);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside componentLock stops two threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Reattaching to a different activity fails this check with the retained-fragment message.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        initContextWrapper();
        // The wrapper is built first, then injection runs. Both are no-ops after their first run,
        // so one overload or both may run.
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get an inflater whose context is an ContextWrapper built from the
        // original inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper even if super.getContext() changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach skips the work.
            injected = true;
            AccountInvoicesFragmentEntryPoint entryPoint = (AccountInvoicesFragmentEntryPoint) generatedComponent();
            BaseFragment fragment = (AccountInvoicesFragment) this;
            // csiManager comes from getCsiManager and analyticsService from provider13, both on
            // the screen component's appComponent.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment (null base context) gets null, unless the fix is disabled. In that
        // case the call falls through and returns contextWrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
