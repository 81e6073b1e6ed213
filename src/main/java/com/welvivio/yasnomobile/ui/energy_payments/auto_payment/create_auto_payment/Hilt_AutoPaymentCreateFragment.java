package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import ad.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

import e3.ViewBinding;

import k.ServiceTypeMapper;

import oa.Intrinsics;

import yc.FragmentComponentManager;
import yc.FragmentContextWrapper;

/**
 * Base of the auto-payment creation screen. It supplies the layout, hands out a wrapped context,
 * and fills injected fields once on attach.
 */
public abstract class Hilt_AutoPaymentCreateFragment<
    State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>
> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {
  public FragmentContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Volatile, so a manager built under componentLock is fully visible to threads that read it
   * without the lock.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AutoPaymentCreateFragment() {
    super(R.layout.fragment_auto_payments_create);
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = componentContext;
    // A second attach must come from the same activity the wrapper was made for. A retained
    // fragment moving to a new activity fails here.
    ServiceTypeMapper.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment wrapper as their context.
    return cloned.cloneInContext(new FragmentContextWrapper(cloned, this));
  }

  public final void ensureComponentManager() {
    if (componentContext == null) {
      // The wrapper is built only once. Later attaches reuse it, so contextInjected is also read
      // just once.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      contextInjected = ServiceTypeMapper.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the lock is taken only while no manager exists yet.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  public final void injectMembers() {
    // Both onAttach overloads call this method, so the flag keeps injection to a single run.
    if (!injected) {
      injected = true;
      AutoPaymentCreateComponent injector = (AutoPaymentCreateComponent) generatedComponent();
      // This cast holds only when the concrete class is AutoPaymentCreateFragment.
      BaseFragment fragment = (AutoPaymentCreateFragment) this;
      AppComponent appComponent = ((ScreenComponent) injector).appComponent;
      fragment.fragmentDependency = AppComponent.createFragmentDependency(appComponent);
      fragment.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectMembers();
  }

  // Returns the wrapped context; null only while detached and the get-context fix is active.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Intrinsics.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
