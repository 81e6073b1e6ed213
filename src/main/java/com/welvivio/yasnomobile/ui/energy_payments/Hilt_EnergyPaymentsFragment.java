package com.welvivio.yasnomobile.ui.energy_payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import hiltinternal.GeneratedComponentManager;
import hiltmanagers.ComponentManager;
import hiltmanagers.FragmentContextWrapper;
import intrinsics.Intrinsics;
import preconditions.Preconditions;
import viewbinding.ViewBinding;

/**
 * A fragment that inflates the layout {@link R.layout#fragment_energy_payments fragment_energy_payments}.
 */
public abstract class Hilt_EnergyPaymentsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager.
   */
  public volatile ComponentManager componentManager;

  public boolean hasAppContext;

  public FragmentContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded; this flag keeps injection to once per instance.
   */
  public boolean injected = false;

  public Hilt_EnergyPaymentsFragment() {
    super(R.layout.fragment_energy_payments);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock after the first call, and the
    // locked read stops two threads creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = componentContext;
    // A wrapper already bound to another activity means this instance was reused across
    // activities, which fails here.
    boolean sameActivity = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the fragment's wrapped context instead of the plain
    // one.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext  = new FragmentContextWrapper(context, this);
      // Decides once whether getContext may still return the wrapper after the fragment has no
      // context.
      hasAppContext = Preconditions.isGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // Set before the work, so injection that throws is not retried on a later attach.
      injected = true;
      EnergyPaymentsFragmentComponent injector =
          ((EnergyPaymentsFragmentComponent) generatedComponent());
        AppComponent appComponent = ((ScreenComponent)injector).appComponent;
        ((EnergyPaymentsFragment)this).csiManager = AppComponent.getConfigManager(appComponent);
        ((EnergyPaymentsFragment)this).analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final Context getContext() {
    // While detached this returns null unless hasAppContext is set; otherwise it always returns
    // the same wrapper.
    if (super.getContext() == null && !hasAppContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
