/*
 * Sets up Hilt injection for TryAgainErrorFragment, whose view is built from the
 * fragment_try_again_error layout. On attach it first wraps the base context once through
 * FragmentComponentManager. It then injects once: it takes the generated component, reads its app
 * component and fills the fragment's csiManager and analyticsService. getContext and the layout
 * inflater both return that component-aware wrapper. The default view model factory is routed
 * through Hilt's fragment factories. Injected fields are assigned only in onAttach, so they stay
 * unset until the fragment is attached.
 */
package com.welvivio.yasnomobile.ui.error_screens;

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

public abstract class Hilt_TryAgainErrorFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set before injecting so the fields are assigned at most once, even if both onAttach
     * overloads run.
     */
    public boolean componentInjected;
    /**
     * Context wrapper built on the first attach or getContext call and reused afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * Guards lazy creation of the component manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Read from the base context when the wrapper is first built; it decides whether getContext
     * returns null while detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a manager built inside the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager component_manager_;

    public Hilt_TryAgainErrorFragment() {
        super(R.layout.fragment_try_again_error);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (this.component_manager_ == null) {
            synchronized (this.componentManagerLock) {
                if (this.component_manager_ == null) {
                    this.component_manager_ = new FragmentComponentManager(this);
                }
            }
        }
        return this.component_manager_.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapped context, so views inflated by this fragment see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentManager() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            // Throws ClassCastException unless the generated component is both an ErrorScreenEvent
            // and a ScreenComponent.
            ErrorScreenEvent injector = (ErrorScreenEvent) generatedComponent();
            BaseFragment fragment = (TryAgainErrorFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity, for
        // example when a retained fragment is re-attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached with the fix enabled this returns null; otherwise it returns the wrapper,
        // building it first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
