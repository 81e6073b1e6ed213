/*
 * Base for the payments history fragment that adds Hilt support to BaseFragment, using the
 * fragment_payments_history layout. Each onAttach overload builds the context wrapper first and
 * then runs injection once. Injection sets csiManager and analyticsService from the app component
 * and sets featureManager to a new FeatureToggles. getContext returns the wrapped context, and the
 * layout inflater is cloned with it. ViewModels come from Hilt's fragment factory layered over the
 * base factory.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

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

import app.features.FeatureToggles;

import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.AppComponent;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ScreenComponent;
import com.welvivio.yasnomobile.ui.base.BaseFragment;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public abstract class Hilt_PaymentsHistoryFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

   /**
    * Built on first use inside generatedComponent. The null check is repeated under componentLock
    * so two threads cannot create two managers. Volatile makes the finished manager visible to
    * other threads.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Guards injectFragment so the fields are assigned once, even though both onAttach overloads
    * call it.
    */
   public boolean injected = false;

   public ContextWrapper contextWrapper;

   public boolean hasContext;

   public Hilt_PaymentsHistoryFragment() {
      super(R.layout.fragment_payments_history);
      return ;
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object obj = this.componentLock;
         synchronized (obj) {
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
      ContextWrapper wrapper = this.contextWrapper;
      // A first attach has no wrapper and passes. A later attach must come from the activity the
      // wrapper was built around, or an IllegalStateException is thrown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
      return ;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(
          FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContextWrapper() {
      // Only the first call builds the wrapper; later calls keep the original one.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      return ;
   }

   public final void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         PaymentHistoryListener listener = (PaymentHistoryListener) generatedComponent();
         PaymentsHistoryFragment fragment = (PaymentsHistoryFragment) this;
         AppComponent appComponent = ((ScreenComponent) listener).appComponent;
         fragment.csiManager = AppComponent.getCsiManager(appComponent);
         fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
         // Unlike the other two fields, featureManager is a fresh FeatureToggles per fragment
         // instead of coming from the app component.
         fragment.featureManager = new FeatureToggles();
      }
      return ;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
      return ;
   }

   @Override
   public final Context getContext() {
      // Null is returned only when there is no base context and hasContext is false. In every
      // other case the wrapper is built if needed and returned.
      if (super.getContext() == null && !this.hasContext) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

}
