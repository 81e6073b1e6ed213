/*
 * Base for a custom View that obtains its dependency component through a ViewComponentManager
 * created on first request. The constructor requests the component once, guarded by
 * componentInjected, and casts it to PeriodViewComponent, so a component of any other type makes
 * construction fail with a ClassCastException.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentHostView extends View implements GeneratedComponentManager {
   public ViewComponentManager componentHolder;
   public boolean componentInjected;

   public ComponentHostView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (!this.componentInjected) {
         this.componentInjected = true;
         ((PeriodViewComponent)this.generatedComponent()).getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      if (this.componentHolder == null) {
         this.componentHolder = new ViewComponentManager(this, false);
      }

      return this.componentHolder.generatedComponent();
   }
}
