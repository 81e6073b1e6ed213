/*
 * Hilt base for the documents fragment. On attach it builds a context wrapper and injects
 * csiManager and analyticsService once. It creates a FragmentComponentManager lazily for the
 * component graph, and routes getContext and the layout inflater through the wrapper. Injection
 * reads the component that generatedComponent creates.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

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

/**
 * Hilt base of the documents fragment: provides the component manager,
 * wraps the context and injects the fragment's dependencies on attach.
 *
 * @param <State> The type representing the state of the fragment.
 * @param <Event> The type representing the events of the fragment.
 * @param <Binding> The type of the binding class used for the fragment's layout.
 * @param <ViewModel> The type of the view model used for the fragment.
 */
public abstract class Hilt_DocumentsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DocumentsFragment() {
        super(R.layout.fragment_documents);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two managers.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component context wrapper makes views inflated for this
        // fragment get that wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only once: the wrapper is kept for the life of the fragment, and
            // contextInjected records whether Hilt's getContext fix is disabled.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null and this returns null. If the
        // fix is disabled, the stored wrapper is returned instead.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    /**
     * Injects the config manager and the analytics tracker into the fragment, once.
     */
    public final void injectDocumentsFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so the second onAttach overload, or a re-attach, skips
        // injection.
        this.injected = true;
        DocumentsFragmentInjector injector = (DocumentsFragmentInjector) generatedComponent();
        BaseFragment baseFragment = (DocumentsFragment) this;
        // The component must be both a DocumentsFragmentInjector and a ScreenComponent, or these
        // casts throw ClassCastException.
        AppComponent appComponent = ((ScreenComponent) injector).appComponent;
        baseFragment.csiManager = AppComponent.getCsiManager(appComponent);
        baseFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectDocumentsFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // A fragment kept across activities would have a wrapper bound to the old activity, and
        // this check fails fast in that case.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectDocumentsFragment();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's factory so that view models get their injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
