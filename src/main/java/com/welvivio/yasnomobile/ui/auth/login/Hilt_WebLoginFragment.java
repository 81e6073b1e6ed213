/*
 * Base class for the web login fragment that ties dependency injection into its lifecycle and
 * inflates R.layout.fragment_web_login. On either onAttach overload it first builds a context
 * wrapper linked to the fragment's component, then fills the subclass's csiManager and
 * analyticsService from the application component reached through the lazily created
 * FragmentComponentManager. getContext, layout inflation and the default view model factory go
 * through that wrapper or Hilt's factories, so views and view models can reach the injected graph.
 */
package com.welvivio.yasnomobile.ui.auth.login;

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

public abstract class Hilt_WebLoginFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built once by ensureContext and then returned by
     * getContext.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the base fragment reports no context.
     */
    public boolean contextInjected;
    /**
     * Created on first use in generatedComponent; volatile so the unlocked null check sees an
     * instance fully published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Makes injectMembers run its body once, on the first attach.
     */
    public boolean injected;

    public Hilt_WebLoginFragment() {
        super(R.layout.fragment_web_login);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override  // ad.ComponentProvider
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls return
        // without taking the lock.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper boundContext = this.componentContext;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper belongs to
        // this same activity; reattaching to another activity fails the check.
        boolean sameActivity = boundContext == null || FragmentComponentManager.findActivity(boundContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectMembers();
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that carries its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContext() {
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read here, at wrapper creation, and not changed afterwards.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if(!this.injected) {
            this.injected = true;
            // The casts succeed only if this is a WebLoginFragment and the generated component is
            // both a WebLoginEntryPoint and a ScreenComponent.
            WebLoginFragment fragment = (WebLoginFragment)this;
            AppComponent appComponent = ((ScreenComponent)((WebLoginEntryPoint)this.generatedComponent())).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker)appComponent.provider13.get();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectMembers();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach the base context is null, so unless the fix flag is disabled this returns
        // null instead of building a wrapper.
        if(super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContext();
        return this.componentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
