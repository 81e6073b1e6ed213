/*
 * Hilt base class for the account book fragment: it builds a lazily created component, wraps the
 * fragment's context and inflater in a component-aware ContextWrapper, and injects fields on first
 * attach. Both onAttach overloads run initContext and then injectFragment, and injected makes the
 * second and later runs no-ops. The injection reads the CSI manager and the analytics tracker from
 * the app component that is reachable through the generated component.
 */
package com.welvivio.yasnomobile.ui.account.account_book;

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

import androidx.annotation.Nullable;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;


public abstract class Hilt_AccountBookFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Cached from FragmentGetContextFix when the wrapper is created. When true, getContext returns
     * the wrapper even after the fragment is detached.
     */
    public boolean disableGetContext;
    /**
     * Set before the component is read, so a repeated onAttach never injects twice.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public Hilt_AccountBookFragment() {
        // Passes the account book layout to BaseFragment, which inflates it as the fragment's
        // view.
        super(R.layout.fragment_account_book);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked creation under componentLock. The field is volatile, so only one
        // FragmentComponentManager is ever built and other threads see it fully constructed.
        if (this.componentManager == null) {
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
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only to the same activity; an existing wrapper tied to a
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created once and kept, so a repeated attach reuses it.
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Nullable
    public ContextWrapper componentContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(
            @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the ContextWrapper wrapper, so views inflated by this fragment get that
        // wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContext() {
        // Creates the wrapper only on the first call. The fix flag is read at that moment and
        // never updated.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @Nullable
    public final Context getContext() {
        // Detached fragment: the platform context is null, so null is returned unless the fix is
        // disabled, in which case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The same generated component serves as AccountBookEntryPoint and ScreenComponent;
            // its appComponent supplies both injected fields.
            AccountBookEntryPoint entryPoint = (AccountBookEntryPoint) this.generatedComponent();
            BaseFragment fragment = (AccountBookFragment) this;
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through this fragment are built by
        // Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
