/*
 * Sets up Hilt injection for the loyalty settings fragment. On the first attach it wraps the
 * fragment context in a component context, then assigns csiManager and analyticsService once from
 * the app component. The component manager is created lazily under a lock and reused. getContext,
 * the layout inflater and the default view model factory all route through that component.
 * Reattaching to a different activity fails the precondition check.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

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

public abstract class Hilt_LoyaltySettingsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by ensureContextWrapper and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * True when Hilt's getContext fix is disabled; getContext then keeps returning the wrapper
     * even after the fragment detaches.
     */
    public boolean contextSet;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards injectIfNeeded so fields are assigned only on the first attach.
     */
    public boolean injected;

    public Hilt_LoyaltySettingsFragment() {
        super(R.layout.fragment_loyalty_settings);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows the unlocked read, and the lock stops
        // two threads from both creating a manager.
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
        // A repeat attach passes only if it reaches the same activity as the cached wrapper.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper context lets views inflated by this fragment reach the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no base context and no flag, so this returns null.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so the second onAttach overload never injects
            // again.
            this.injected = true;
            LoyaltySettingsFragmentInjector injector = (LoyaltySettingsFragmentInjector) generatedComponent();
            LoyaltySettingsFragment loyaltySettingsFragment = (LoyaltySettingsFragment) this;
            // The injector must also be a ScreenComponent, or this cast throws ClassCastException.
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            loyaltySettingsFragment.csiManager = AppComponent.getCsiManager(appComponent);
            loyaltySettingsFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }
}
