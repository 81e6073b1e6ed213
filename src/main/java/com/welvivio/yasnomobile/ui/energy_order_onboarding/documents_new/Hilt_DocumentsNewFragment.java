package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a1_2;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponentImpl;
import com.welvivio.yasnomobile.FragmentComponentImpl;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import e3.ViewBinding;

import oa.y0_2;

import yc.ComponentManager;
import yc.FragmentContextWrapper;

/**
 * Base for the documents fragment that injects its fields from a lazily built component. The
 * layout is always fragment_documents_new.
 */
public abstract class Hilt_DocumentsNewFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements ad.GeneratedComponentManager {

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DocumentsNewFragment() {
        super(R.layout.fragment_documents_new);
    }

    // Generated component manager.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // A fragment reattached to a different activity would keep a wrapper around the old one.
        // The check passes only if no wrapper exists yet or the wrapper belongs to this same
        // activity.
        k.ServiceTypeMapper.checkState(
                contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the fix is disabled. In that case the existing
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context that refers back to this fragment.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // The wrapper is built only once. Later attaches reuse it, and that reuse is what the
        // activity check in onAttach relies on.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = k.ServiceTypeMapper.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the fields are filled, so a second onAttach never injects twice.
        if (!injected) {
            injected = true;
            DocumentsNewFragmentEntryPoint entryPoint = (DocumentsNewFragmentEntryPoint) generatedComponent();
            BaseFragment fragment = (DocumentsNewFragment) this;
            AppComponentImpl appComponent = ((FragmentComponentImpl) entryPoint).appComponent;
            fragment.injectedService = AppComponentImpl.provideInjectedService(appComponent);
            fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final a1_2 getDefaultViewModelProviderFactory() {
        return y0_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
