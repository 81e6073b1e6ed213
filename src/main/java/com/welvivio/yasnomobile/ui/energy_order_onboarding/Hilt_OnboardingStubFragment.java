/*
 * Base for OnboardingStubFragment that wraps the fragment's context and fills its injected fields
 * from a lazily built Hilt component. Either onAttach overload builds the context wrapper and then
 * runs inject. inject casts this to OnboardingStubFragment and copies csiManager and
 * analyticsService out of the AppComponent reached through the generated component. getContext and
 * onGetLayoutInflater hand out the wrapped context. The injected flag keeps injection to at most
 * once per instance, although both attach paths call it.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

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

public abstract class Hilt_OnboardingStubFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile together with lock, so the double-checked creation in generatedComponent publishes
     * a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_OnboardingStubFragment() {
        super(R.layout.fragment_onboarding_stub);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while contextWrapper is null, so the fix flag is read from the first
            // attached context and never refreshed.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock, so two threads that both pass the outer null check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached; null is returned unless the fix is
        // disabled, in which case any wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the casts, so if one of them throws, the fragment stays marked as
            // injected and a later attach does not retry.
            this.injected = true;
            // These casts throw ClassCastException if the subclass is not OnboardingStubFragment
            // or if generatedComponent() returns a different component type.
            OnboardingStubFragment onboardingStubFragment = (OnboardingStubFragment) this;
            OnboardingStubComponent onboardingStubComponent = (OnboardingStubComponent) generatedComponent();
            AppComponent appComponent = ((ScreenComponent) onboardingStubComponent).appComponent;
            onboardingStubFragment.csiManager = AppComponent.getCsiManager(appComponent);
            onboardingStubFragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapped context, so views inflated through this inflater see it
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is this same activity; reattaching to a different activity fails the check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
