/*
 * Base of the auto-payment create fragment that connects it to Hilt dependency injection. It gives
 * BaseFragment the fragment_auto_payments_create layout, wraps the host context in a
 * component-aware ContextWrapper and lazily builds a FragmentComponentManager. Both onAttach
 * overloads call ensureComponentManager and then injectMembers, which fills csiManager and
 * analyticsService from the app component once. getContext and the layout inflater hand out the
 * wrapped context, and the view-model factory is wrapped so injected view models can be built.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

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

public abstract class Hilt_AutoPaymentCreateFragment<
    State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel<State, Event>
> extends BaseFragment<State, Event, Binding, ViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Wrapper built on the first attach and returned by getContext; it is non-null after the first
   * ensureComponentManager call.
   */
  public ContextWrapper componentContext;

  public boolean contextInjected;

  /**
   * Created lazily by generatedComponent; it is volatile so the unlocked null check sees a fully
   * built manager from another thread.
   */
  public volatile FragmentComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Guards injectMembers so repeated attaches do not inject a second time.
   */
  public boolean injected = false;

  public Hilt_AutoPaymentCreateFragment() {
    super(R.layout.fragment_auto_payments_create);
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects an attach to a different activity: once componentContext exists, its activity must
    // be the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapped context, so views inflated for this fragment see the
    // same component context.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  /**
   * Builds the wrapper only on the first call; later calls keep both the first wrapper and the
   * flag that getContext reads.
   */
  public final void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // second check stops two threads from each creating one.
      synchronized (componentLock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  public final void injectMembers() {
    if (!injected) {
      // The flag is set before the lookups, so the method does not run again even if a lookup
      // throws.
      injected = true;
      AutoPaymentCreateComponent injector = (AutoPaymentCreateComponent) generatedComponent();
      BaseFragment fragment = (AutoPaymentCreateFragment) this;
      // The component is cast to AutoPaymentCreateComponent and then to ScreenComponent to reach
      // the app component; a component of another type throws ClassCastException.
      AppComponent appComponent = ((ScreenComponent) injector).appComponent;
      fragment.csiManager = AppComponent.getCsiManager(appComponent);
      fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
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
    // Wraps BaseFragment's default factory so Hilt's factory creates the view models it handles
    // and falls back to the default for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
