/*
 * Base class for TariffPlansFragment that wires Hilt injection into the fragment lifecycle. Either
 * onAttach overload first builds a context wrapper tied to the fragment's component and then
 * injects csiManager and analyticsService once; both steps guard themselves, so repeated attaches
 * do nothing more. The component manager is created lazily and shared. getContext, the layout
 * inflater and the view model factory all route through Hilt, so views and view models see the
 * injected graph.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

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

import com.welvivio.yasnomobile.R;

public abstract class Hilt_TariffPlansFragment<State, Event, Binding extends ViewBinding, ViewModel extends com.welvivio.yasnomobile.ui.base.BaseViewModel<State, Event>> extends com.welvivio.yasnomobile.ui.base.BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Set from FragmentGetContextFix; when true, getContext keeps returning the wrapper after the
   * base context is gone.
   */
  public boolean disableGetContext;

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_TariffPlansFragment() {
    super(R.layout.fragment_tariff_plans);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unsynchronized first read see a fully
    // built manager, and the lock makes sure only one manager is created.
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
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment already wrapped for one activity must not attach to a different one, because the
    // wrapper and the injected graph were built for the first activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Cloning the inflater with the wrapper makes views inflated by this fragment resolve their
    // context to the Hilt wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      TariffPlansFragment_GeneratedInjector injector = (TariffPlansFragment_GeneratedInjector) this.generatedComponent();
      // This cast requires the runtime object to be a TariffPlansFragment; any other subclass
      // throws ClassCastException here.
      com.welvivio.yasnomobile.ui.base.BaseFragment fragment = (TariffPlansFragment) this;
      com.welvivio.yasnomobile.AppComponent singletonCImpl = ((com.welvivio.yasnomobile.ScreenComponent) injector).appComponent;
      fragment.csiManager = com.welvivio.yasnomobile.AppComponent.getCsiManager(singletonCImpl);
      fragment.analyticsService = (com.welvivio.domain.manager.AnalyticsTracker) singletonCImpl.provider13.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Context getContext() {
    // Once the fragment is detached the base context is null and this returns null, unless the fix
    // is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
