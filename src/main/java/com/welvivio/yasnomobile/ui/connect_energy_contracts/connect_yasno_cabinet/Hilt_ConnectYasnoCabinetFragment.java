/*
 * Hilt base for the cabinet fragment. It wraps the fragment's context in a component context,
 * builds the fragment component on first use, and fills BaseFragment's csiManager and
 * analyticsService fields from the app component. Each onAttach overload first calls
 * ensureComponentContext and then injectFragmentDependencies. Both getContext and the layout
 * inflater hand out the wrapped context. componentContext and the injected flag hold state across
 * calls, so a repeated attach neither rebuilds the wrapper nor injects a second time.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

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

public abstract class Hilt_ConnectYasnoCabinetFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapper created once in ensureComponentContext from the base context; getContext returns it
     * from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean injectedFromContext;
    /**
     * Monitor for the second null check in generatedComponent; it is final so every thread locks
     * the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first injection so a later onAttach does not overwrite the injected fields.
     */
    public boolean injected = false;

    public Hilt_ConnectYasnoCabinetFragment() {
        super(R.layout.fragment_connect_yasno_cabinet);
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock because another thread may have created the manager
                // between the first check and taking the lock; without it, two managers could be
                // built.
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
        // Fails fast when a fragment that already holds a wrapper is attached to a different
        // activity, because that wrapper was built over the old activity's context.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragmentDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper, so views inflated for this fragment get
        // the component context rather than the plain host context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Built only while componentContext is null; later calls keep the first wrapper even
            // if super.getContext() changes.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragmentDependencies() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the injector and then read as ScreenComponent to
            // reach appComponent; if the component is some other type, either cast throws
            // ClassCastException.
            ConnectYasnoCabinetFragmentInjector injector = (ConnectYasnoCabinetFragmentInjector) generatedComponent();
            BaseFragment fragment = (ConnectYasnoCabinetFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            // The tracker comes from appComponent's provider13 through get() and is cast to
            // AnalyticsTracker.
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same two steps as the Activity overload. The null check on componentContext and the
        // injected flag make a second run do nothing, so it is harmless if both overloads fire.
        super.onAttach(context);
        ensureComponentContext();
        injectFragmentDependencies();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag was set when the wrapper was made; in
        // that case the existing wrapper is still returned.
        if (super.getContext() == null && !this.injectedFromContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View model creation goes through Hilt's fragment factory, with the superclass default
        // factory passed as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
