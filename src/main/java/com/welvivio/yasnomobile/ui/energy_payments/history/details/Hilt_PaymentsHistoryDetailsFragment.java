/*
 * Base fragment for the payment-history details screen that ties dependency injection into the
 * fragment lifecycle. Both onAttach overloads wrap the host context in a component-aware wrapper
 * and then inject fields once into the concrete PaymentsHistoryDetailsFragment. The component
 * manager is created lazily under a lock and then reused. getContext and the layout inflater hand
 * out the wrapped context, so views inflated by this fragment can reach its component.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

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

import injection.DetailsDependency;

public abstract class Hilt_PaymentsHistoryDetailsFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>> extends BaseFragment<State, Event, Binding, ViewModel>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Volatile so the unlocked first check in generatedComponent sees a fully built manager or null,
   * never a half-built one.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before any field is assigned, so a repeated onAttach skips injection.
   */
  public boolean injected = false;

  public Hilt_PaymentsHistoryDetailsFragment() {
    // Passes the details layout to BaseFragment as this screen's content.
    super(R.layout.fragment_payments_history_details);
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          // Double-checked under componentLock, so concurrent first calls still create only one
          // manager.
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity fails here, because the wrapper and the injected
    // fields belong to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    // Runs after super.onAttach, so the fragment already has a host context to wrap.
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater onto a wrapped context so views inflated through it resolve against this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeContext() {
    // Guarded so later calls keep the first wrapper instead of rewrapping.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      // Read once with the wrapper; getContext later uses it to decide whether to return null.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      PaymentsHistoryDetailsEntryPoint entryPoint = (PaymentsHistoryDetailsEntryPoint) generatedComponent();
      // The cast requires this instance to be a PaymentsHistoryDetailsFragment; any other subclass
      // fails here with ClassCastException.
      PaymentsHistoryDetailsFragment fragment = (PaymentsHistoryDetailsFragment) this;
      AppComponent appComponent = ((ScreenComponent) entryPoint).appComponent;
      fragment.csiManager = AppComponent.getCsiManager(appComponent);
      fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
      // DetailsDependency is constructed directly rather than taken from the component, so each
      // fragment gets its own.
      fragment.detailsDependency = new DetailsDependency();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null, and null is returned unless the fix flag is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Builds the wrapper on first access if neither onAttach overload has done so yet.
    initializeContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment come through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
