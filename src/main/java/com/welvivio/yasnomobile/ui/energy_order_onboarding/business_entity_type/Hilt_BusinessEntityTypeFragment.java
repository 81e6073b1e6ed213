package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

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

/**
 * Base fragment that sets up its component and injects dependencies on attach. It also wraps the
 * context and layout inflater, and supplies the view-model factory.
 */
public abstract class Hilt_BusinessEntityTypeFragment<State, Event, Binding extends e3.a_2, ViewModel extends BaseViewModel> extends BaseFragment implements ad.c_2 {

   public yc.l_2 componentContext;
   public boolean hasContext;
   public volatile yc.g_2 componentManager;
   public final Object componentLock;
   public boolean injected;

   public Hilt_BusinessEntityTypeFragment() {
      super(R.layout.fragment_business_entity_type);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object b() {
      // Double-checked locking: the volatile field lets other threads see a fully built manager,
      // and the lock makes sure only one manager is created.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new yc.g_2(this);
            }
         }
      }
      return this.componentManager.b();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      yc.l_2 wrapper;
      wrapper = this.componentContext;
      // The flag is false only when a component context already exists and was built for a
      // different activity.
      boolean flag = wrapper == null || yc.g_2.c(wrapper) == activity;
      k.f_2.q(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
      return layoutInflater.cloneInContext(new yc.l_2(layoutInflater, this));
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = new yc.l_2(super.getContext(), this);
         this.hasContext = k.f_2.e0(super.getContext());
      }
   }

   public final void injectIfNeeded() {
      AnalyticsTracker tracker;
      // Both onAttach overloads call this method, and the flag set first makes injection run only
      // once.
      if (!this.injected) {
         this.injected = true;
         Object obj = this.b();
         // This cast assumes the instance is a BusinessEntityTypeFragment; any other subclass
         // throws ClassCastException here.
         BaseFragment baseActivity = (BusinessEntityTypeFragment)this;
         AppComponent appComponent = ((ScreenComponent)((FragmentEntryPoint)obj)).appComponent;
         baseActivity.csiManager = AppComponent.getConfigManager(appComponent);
         tracker = (AnalyticsTracker)appComponent.analyticsTrackerProvider.get();
         baseActivity.analyticsService = tracker;
         new a6.a_2();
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
      // Returns null only when there is neither a host context nor a recorded context. Otherwise
      // it always returns the wrapped context.
      if (super.getContext() == null && !this.hasContext) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return y0_2.I(this, super.getDefaultViewModelProviderFactory());
   }

}
