package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import components.ComponentHolder;

import ad.GeneratedComponentManager;

/**
 * The component is injected once in the constructor. The holder is created lazily on the first
 * generatedComponent() call.
 */
public abstract class ComponentHostView extends View implements GeneratedComponentManager {
   public ComponentHolder componentHolder;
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
         this.componentHolder = new ComponentHolder(this);
      }

      return this.componentHolder.getComponent();
   }
}
