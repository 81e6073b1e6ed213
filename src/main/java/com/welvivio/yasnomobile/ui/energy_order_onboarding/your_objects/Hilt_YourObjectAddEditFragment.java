/*
 * Hilt base for YourObjectAddEditFragment: it creates the fragment's dependency component on
 * demand, wraps the host context and the layout inflater in Hilt's context wrapper, and during
 * attach sets BaseFragment's csiManager and analyticsService from the app component. Each onAttach
 * overload prepares the context wrapper before injecting, and both steps run at most once, guarded
 * by the null wrapper check and the injected flag. generatedComponent shares one
 * FragmentComponentManager across threads through double-checked locking, and ViewModels are
 * created through Hilt's fragment factory. The constructor passes fragment_your_object_add_edit to
 * BaseFragment as the layout.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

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
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.R;

import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_YourObjectAddEditFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * volatile is needed for the double-checked locking in generatedComponent, so that a thread
     * seeing a non-null value also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasHiltContext;
    public boolean injected = false;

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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattachment to another activity: if a wrapper already exists, it must resolve
        // to this same activity, or checkState throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created only once; later calls keep the first wrapper and hasHiltContext, even after
            // the fragment detaches.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Fills the BaseFragment dependencies from the singleton component
            YourObjectAddEditFragmentInjector injector = (YourObjectAddEditFragmentInjector) generatedComponent();
            // This cast holds only when the instance is a YourObjectAddEditFragment; any other
            // subclass would throw ClassCastException here.
            BaseFragment fragment = (YourObjectAddEditFragment) this;
            AppComponent singletonComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(singletonComponent);
            fragment.analyticsService = (AnalyticsTracker) singletonComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach; the guards inside initContextWrapper and
        // injectFragment turn the second pass into a no-op.
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasHiltContext is set
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public Hilt_YourObjectAddEditFragment() { super(R.layout.fragment_your_object_add_edit);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
