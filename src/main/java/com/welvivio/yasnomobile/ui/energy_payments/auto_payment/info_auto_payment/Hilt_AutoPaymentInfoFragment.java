/*
 * Base for the auto-payment info fragment that wires Hilt into BaseFragment, using the
 * fragment_auto_payments_info layout. On either onAttach overload it first wraps the host context.
 * It then injects csiManager and analyticsService once, from the app component reached through
 * generatedComponent(). getContext and onGetLayoutInflater hand out the wrapped context, so views
 * and lookups see the fragment's component. The default ViewModel factory is routed through Hilt's
 * fragment factory.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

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

public abstract class Hilt_AutoPaymentInfoFragment<State, Event, Binding extends ViewBinding, ViewModel extends BaseViewModel> extends BaseFragment implements GeneratedComponentManager<Object> {

   /**
    * Created lazily by generatedComponent, with the null check repeated under componentLock. It is
    * volatile so other threads see the finished manager.
    */
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   /**
    * Set before the first injection, so later onAttach calls skip injecting again.
    */
   public boolean injected = false;

   public ContextWrapper contextWrapper;

   public boolean hasContext;

   public Hilt_AutoPaymentInfoFragment() {
      super(R.layout.fragment_auto_payments_info);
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
      // Fails when an existing wrapper belongs to a different activity than the one now attaching.
      // A first attach has no wrapper and always passes.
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
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Recorded together with the wrapper. getContext uses it to decide whether to return the
         // wrapper when the base context is null.
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
      return ;
   }

   public final void injectFragment() {
      if (!this.injected) {
         this.injected = true;
         // The component must implement both AutoPaymentInfoListener and ScreenComponent, or these
         // casts throw ClassCastException.
         AutoPaymentInfoListener listener = (AutoPaymentInfoListener) generatedComponent();
         BaseFragment fragment = (AutoPaymentInfoFragment) this;
         AppComponent appComponent = ((ScreenComponent) listener).appComponent;
         fragment.csiManager = AppComponent.getCsiManager(appComponent);
         fragment.analyticsService = (AnalyticsTracker) appComponent.provider13.get();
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
      // Returns null only when there is no base context and hasContext is false. Otherwise it
      // builds the wrapper if needed and returns it.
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
