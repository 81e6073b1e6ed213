package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new;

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

import oa.y0_2;

import yc.l_2;

/**
 * Base for OrderCompleteNewFragment only: inject() casts this to that class, so any other subclass
 * fails there.
 */
public abstract class Hilt_OrderCompleteNewFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {

  // Generated Component holder class.
  public volatile yc.g_2 componentManager;

  /**
   * Lock for the one-time creation of componentManager. With the volatile field and the second
   * null check, concurrent callers never build two managers.
   */
  public final Object componentLock = new Object();

  public boolean hasBaseContext;

  public boolean injected = false;

  public l_2 fragmentContextWrapper;

  public Hilt_OrderCompleteNewFragment() {
    super(R.layout.fragment_order_complete_new);
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new yc.g_2(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l_2 fragmentContextWrapper = this.fragmentContextWrapper;
    // The condition holds when no wrapper exists yet, or when yc.g_2.c of the existing wrapper
    // returns this same activity.
    k.f_2.q( fragmentContextWrapper == null || yc.g_2.c(fragmentContextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  // Initializes and stores the context within the wrapper.
  public final void initContextWrapper() {
    // Built once per instance. A later attach with another context keeps the first wrapper and
    // hasBaseContext.
    if (fragmentContextWrapper == null) {
      Context base = super.getContext();
      fragmentContextWrapper = new l_2(base, this);
      hasBaseContext = k.f_2.e0(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Check to avoid accessing getContext() before "onAttach"
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return y0_2.I(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to a new l_2 built from this inflater and fragment,
    // not through the original inflater.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  public final void inject() {
    if (!injected) {
      // Set before the lookups, so a repeated onAttach never injects twice.
      injected = true;
      OrderCompleteNewFragment_GeneratedInjector injector = (OrderCompleteNewFragment_GeneratedInjector) b();
      OrderCompleteNewFragment fragment = (OrderCompleteNewFragment) this;
      // The object from b() must implement both the injector interface and ScreenComponent, or
      // these casts throw ClassCastException.
      AppComponent appComponent = ((ScreenComponent) injector).appComponent;
      fragment.csiManager = AppComponent.getConfigManager(appComponent);
      fragment.analyticsService = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    }
  }
}
