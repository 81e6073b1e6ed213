/*
 * Base for the payments fragment that sets up its dependency-injection component and injects the
 * fragment on attach, inflating the fragment_energy_payments layout. generatedComponent lazily
 * creates one FragmentComponentManager. Both onAttach overloads wrap the host context via
 * ensureContext and then call injectIfNeeded, which fills csiManager and analyticsService on the
 * EnergyPaymentsFragment subclass from the app component. getContext and the layout inflater hand
 * out the wrapped context, so lookups resolve through the component.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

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
 * A fragment that inflates the layout {@link R.layout#fragment_energy_payments fragment_energy_payments}.
 */
public abstract class Hilt_EnergyPaymentsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public boolean hasAppContext;

  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EnergyPaymentsFragment() {
    super(R.layout.fragment_energy_payments);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets readers skip the lock once it is set, and
    // the second check inside the lock stops two threads from each creating a manager.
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
    ContextWrapper contextWrapper = componentContext;
    // Reattaching to a different activity fails the precondition, because the cached wrapper still
    // points at the first one.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContext() {
    // The wrapper is built once; later calls keep the first one, which is why a changed activity
    // is rejected in onAttach.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext  = FragmentComponentManager.createContextWrapper(context, this);
      hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so even if both onAttach overloads run for one attach,
      // injection happens once.
      injected = true;
      EnergyPaymentsFragmentComponent injector =
          ((EnergyPaymentsFragmentComponent) generatedComponent());
        // These casts require the component to also be a ScreenComponent and this to be an
        // EnergyPaymentsFragment; otherwise a ClassCastException is thrown.
        AppComponent appComponent = ((ScreenComponent)injector).appComponent;
        ((EnergyPaymentsFragment)this).csiManager = AppComponent.getCsiManager(appComponent);
        ((EnergyPaymentsFragment)this).analyticsService = (AnalyticsTracker) appComponent.provider13.get();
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
    // Returns null while detached unless hasAppContext is set, which happens when the get-context
    // fix is disabled; in that case the cached wrapper is returned instead.
    if (super.getContext() == null && !hasAppContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
