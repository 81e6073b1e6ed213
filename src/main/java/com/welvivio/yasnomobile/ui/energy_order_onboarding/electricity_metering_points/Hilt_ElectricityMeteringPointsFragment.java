/*
 * Base class that connects the metering points fragment to Hilt dependency injection and passes
 * fragment_metering_points as its layout to BaseFragment. On attach it builds a context wrapper
 * and a component manager, then injects the CSI manager and analytics tracker into the fragment
 * fields once. getContext and the layout inflater expose the wrapped context, so views and lookups
 * see the fragment's component. It also supplies Hilt's ViewModel factory in place of the default
 * one.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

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

public abstract class Hilt_ElectricityMeteringPointsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Guards the lazy creation of generatedComponentInstance across threads.
   */
  public final Object componentLock = new Object();

  public ContextWrapper componentManager;

  public boolean disableGetContext;

  /**
   * volatile so that the unlocked first check in generatedComponent sees a fully built manager
   * made by another thread.
   */
  public volatile FragmentComponentManager generatedComponentInstance;

  /**
   * Set before injecting, so repeated onAttach calls, including both overloads for one attach,
   * inject only once.
   */
  public boolean injected = false;

  public Hilt_ElectricityMeteringPointsFragment() {
    super(R.layout.fragment_metering_points);
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentInstance == null) {
      synchronized (componentLock) {
        if (generatedComponentInstance == null) {
          generatedComponentInstance = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentInstance.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentManager;
    // A second attach to a different activity means the fragment was retained, which fails this
    // check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Context getContext() {
    // Without a host, null is returned unless the framework flag disables this behaviour, in which
    // case the wrapper is still built and returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, from the base context.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // The component object is used both as MeteringPointsCallback and as ScreenComponent; only
      // the latter's appComponent is read.
      MeteringPointsCallback generatedComponent = ((MeteringPointsCallback) generatedComponent());
      BaseFragment fragment = (ElectricityMeteringPointsFragment) this;
      AppComponent appComponent = ((ScreenComponent) generatedComponent).appComponent;
      fragment.csiManager = AppComponent.getCsiManager(appComponent);
      fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
