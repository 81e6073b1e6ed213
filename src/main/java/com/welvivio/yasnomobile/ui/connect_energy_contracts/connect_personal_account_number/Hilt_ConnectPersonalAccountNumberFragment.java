/*
 * Hilt base fragment for the account-number screen, built on the
 * fragment_connect_personal_account_number layout. It lazily creates a FragmentComponentManager
 * and wraps the fragment's context and layout inflater, so views and lookups see the component. On
 * attach it checks the host, sets up the wrapped context and then injects the csiManager and
 * analyticsService fields from the app component. Both steps are guarded, so repeated onAttach
 * calls do no extra work.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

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

public abstract class Hilt_ConnectPersonalAccountNumberFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel>
        extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Read from the base context when the wrapper is first built; getContext uses it to decide
     * whether a detached fragment reports null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectPersonalAccountNumberFragment() {
        super(R.layout.fragment_connect_personal_account_number);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the recheck inside the lock ensures only one
        // FragmentComponentManager is ever created, even if several threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because componentContext is still null. A later attach to a
        // different activity with the old wrapper kept throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapped context is built before injection. Both calls are guarded, so it does not
        // matter that both onAttach overloads run them.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper lets views inflated for this fragment
        // see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call with no wrapper builds one; later calls keep it until the fragment
        // instance is discarded.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the base fragment dependencies once, straight from the component.
    public final void inject() {
        if (!injected) {
            // The flag is set before the fields are assigned, so a second onAttach skips the whole
            // block.
            injected = true;
            // The generated component must implement both ViewModelHost and ScreenComponent, or
            // these casts throw ClassCastException.
            ViewModelHost injector = (ViewModelHost) generatedComponent();
            BaseFragment fragment = (ConnectPersonalAccountNumberFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached (base context null) and the fix is not disabled, this
        // returns null instead of building a wrapper. Otherwise it returns the component wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested through
        // this fragment can be built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
