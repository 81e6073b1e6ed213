/*
 * Base class for the onboarding start fragment that connects it to Hilt injection. Each onAttach
 * overload calls the superclass, builds the Hilt context wrapper once and calls inject() once.
 * inject() sets csiManager and analyticsService from the application component and gives
 * featureManager a new FeatureToggles. getContext() returns the stored wrapper,
 * onGetLayoutInflater() clones the inflater onto a new wrapper, and ViewModel creation goes
 * through Hilt's factory. Only the component manager is created under a lock.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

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

import app.features.FeatureToggles;


/**
 * Only OnboardingStartFragment may extend this class, because inject() casts this to that type.
 */
public abstract class Hilt_OnboardingStartFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

  // Generated Component holder class.
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation of componentManager; with the volatile field it
   * ensures one manager per fragment even under concurrent calls.
   */
  public final Object componentLock = new Object();

  public boolean hasBaseContext;

  /**
   * Prevents a second onAttach on the same instance from replacing dependencies, including the
   * FeatureToggles object.
   */
  public boolean injected = false;

  /**
   * Built on first use and kept afterwards; getContext() returns this same object on every call
   * once it exists.
   */
  public ContextWrapper fragmentContextWrapper;

  public Hilt_OnboardingStartFragment() {
    super(R.layout.fragment_start_onboarding);
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check is the fast path after creation; the locked recheck stops two threads
    // from each constructing a manager.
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
    ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
    // The condition holds when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper
    // returns this same activity.
    Preconditions.checkState( fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Same-activity reattaches pass the check and keep the first wrapper, since
    // initContextWrapper() returns early once the field is set.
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
    if (fragmentContextWrapper == null) {
      Context base = super.getContext();
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(base, this);
      // Caches Hilt's FragmentGetContextFix setting for this context; getContext() reads it when
      // the superclass has no context.
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Check to avoid accessing getContext() before "onAttach"
    if (super.getContext() == null && !hasBaseContext) {
      // Only in this case does the caller get null; otherwise the wrapper is created if needed and
      // returned in place of the superclass context.
      return null;
    }
    initContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is wrapped by Hilt's so that ViewModels from the default provider can
    // receive injected arguments.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to a new ContextWrapper built from this inflater and fragment,
    // not through the original inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void inject() {
    if (!injected) {
      // Marked done before any lookup, so an exception in the lines below still stops later
      // attaches from retrying.
      injected = true;
      OnboardingStartFragment_GeneratedInjector injector = (OnboardingStartFragment_GeneratedInjector) generatedComponent();
      OnboardingStartFragment fragment = (OnboardingStartFragment) this;
      // The component object must implement both OnboardingStartFragment_GeneratedInjector and
      // ScreenComponent, or these casts throw ClassCastException.
      AppComponent appComponent = ((ScreenComponent) injector).appComponent;
      fragment.csiManager = AppComponent.getCsiManager(appComponent);
      fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
      // Unlike the other two fields, this one is not taken from the component: each injected
      // fragment gets its own new FeatureToggles.
      fragment.featureManager = new FeatureToggles();
    }
  }
}
