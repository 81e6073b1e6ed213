/*
 * Hilt plumbing for the visa promo fragment, following the same steps as Hilt_NewAppPromoFragment
 * but with VisaPromoEntryPoint and the visa promo layout. The fragment component is created lazily
 * behind componentLock, and the host context and inflater are wrapped around this fragment. On
 * attach, BaseFragment's csiManager and analyticsService are filled from the app component,
 * guarded by the injected flag. Both the wrapper and the injection depend on an attached base
 * context, so onAttach drives them.
 */
package com.welvivio.yasnomobile.ui.promo;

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

public abstract class Hilt_VisaPromoFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Read without the lock on the fast path, hence volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public final Object componentLock = new Object();
    /**
     * Once true it stays true, so later attaches reuse the fields set on the first.
     */
    public boolean injected = false;

    public Hilt_VisaPromoFragment() {
        super(R.layout.fragment_visa_promo);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Locking only while the manager is missing keeps later calls lock-free; the inner
            // recheck prevents a second manager.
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
        ContextWrapper contextWrapper = componentContext;
        // Passes on a first attach or when the wrapper's activity equals the new one; otherwise it
        // fails rather than keep a wrapper bound to the previous activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment-bound wrapper, so layouts inflated for this fragment get
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, alongside the wrapper; getContext reads it to decide what to return
            // while detached.
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the injected BaseFragment fields only once.
    public final void injectFragment() {
        if (!injected) {
            // Marked before the component lookup, so a throwing cast is not retried on a later
            // attach.
            injected = true;
            VisaPromoEntryPoint entryPoint = (VisaPromoEntryPoint) generatedComponent();
            BaseFragment fragment = (VisaPromoFragment) this;
            // The component must also be a ScreenComponent whose appComponent supplies csiManager
            // and, through provider13, analyticsService.
            AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
            fragment.csiManager = AppComponent.getCsiManager(appComponent);
            fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the flag is false; otherwise it returns the wrapper,
        // creating it on demand if attached.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
