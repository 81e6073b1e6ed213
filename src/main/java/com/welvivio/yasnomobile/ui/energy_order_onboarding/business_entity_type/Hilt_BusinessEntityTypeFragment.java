/*
 * Base class of the business entity type fragment that connects it to Hilt. It lazily creates a
 * fragment component manager and wraps the fragment's context and layout inflater so they are
 * aware of the component. Each onAttach overload sets up the context wrapper first and then
 * injects csiManager and analyticsService, reached through the generated component. View models
 * come from a default factory wrapped by Hilt.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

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
import app.features.FeatureToggles;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_BusinessEntityTypeFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

   public ContextWrapper componentContext;
   public boolean hasContext;
   /**
    * The volatile field together with componentLock gives double-checked creation in
    * generatedComponent.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public Hilt_BusinessEntityTypeFragment() {
      super(R.layout.fragment_business_entity_type);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // The field is checked again inside the lock so that two threads racing here create
            // only one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper;
      wrapper = this.componentContext;
      // Attaching again is allowed only to the same activity, and a different one fails the
      // precondition with the message below.
      boolean flag = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
      Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated with this inflater get a context wrapper tied to this fragment's component.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Set once together with the wrapper, and getContext uses it to decide whether to return
         // null while there is no host context.
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void injectIfNeeded() {
      AnalyticsTracker tracker;
      if (!this.injected) {
         // The flag is set before the work starts, so a second attach callback skips injection.
         this.injected = true;
         Object obj = this.generatedComponent();
         BaseFragment baseActivity = (BusinessEntityTypeFragment)this;
         // The generated component must implement FragmentEntryPoint and be a ScreenComponent, or
         // these casts throw ClassCastException.
         AppComponent appComponent = ((ScreenComponent)((FragmentEntryPoint)obj)).appComponent;
         baseActivity.csiManager = AppComponent.getCsiManager(appComponent);
         tracker = (AnalyticsTracker)appComponent.provider13.get();
         baseActivity.analyticsService = tracker;
         new FeatureToggles();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the host context is absent and hasContext is false, and otherwise
      // returns the wrapper, creating it if needed.
      if (super.getContext() == null && !this.hasContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

}
