/*
 * Gives AccountSettingsFragment a lazily created FragmentComponentManager, a context wrapper tied
 * to that manager, and one-time injection of csiManager and the analytics tracker, with
 * fragment_account_settings as its layout. Each onAttach calls the superclass first, then
 * ensureContext, then inject. inject obtains the component through generatedComponent, whose
 * double-checked lock yields one manager per fragment. getContext returns the wrapped context, and
 * the layout inflater is cloned into it. ViewModels are created through the factory from
 * DefaultViewModelFactories.
 */
package com.welvivio.yasnomobile.ui.account;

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

public abstract class Hilt_AccountSettingsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Written once under componentLock; volatile lets the unlocked null check in
     * generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextFlag;
    public boolean injected = false;

    public Hilt_AccountSettingsFragment() {
        super(R.layout.fragment_account_settings);
    }

    @Override
    public final Object generatedComponent() {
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
        ContextWrapper viewComponentContext = componentContext;
        // componentContext is null only on the first attach. After that, the activity found behind
        // it must be the one now attaching, or IllegalStateException is thrown.
        Preconditions.checkState(viewComponentContext == null || FragmentComponentManager.findActivity(viewComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // inject follows ensureContext, so the wrapper exists before any injection work starts.
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into the wrapper makes views inflated by this fragment see the context tied to
        // the component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // Wrap the fragment's base context once
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Return null if Fragment not attached yet (prevents premature access)
        if (super.getContext() == null && !contextFlag) {
            // Null until attach, unless contextFlag was set to true by an earlier ensureContext.
            return null;
        }
        // Fragment is attached, ensure context is initialized and return it
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Here the component is cast to AccountEventMarker before ScreenComponent; the cast
            // throws ClassCastException if the component does not implement it.
            final AccountEventMarker entryPoint = (AccountEventMarker) generatedComponent();
            // Held as BaseFragment, since both injected fields are assigned through that type.
            BaseFragment fragment = (AccountSettingsFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }
}
