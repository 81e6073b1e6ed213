/*
 * Runnable bound to a YasnoPeriodStatisticFrontView whose action code chooses the work: 0
 * invalidates the view so it redraws, and every other code, unknown ones included, calls
 * recalculate.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRunnable implements Runnable {
   public final int action;
   public final YasnoPeriodStatisticFrontView view;

   public ViewRunnable(YasnoPeriodStatisticFrontView view, int action) {
      super();
      this.action = action;
      this.view = view;
   }

   @Override
   public final void run() {
      // Cases 1 and 2 differ only in the null check on the view; both end in recalculate.
      switch(this.action) {
      case 0:
         Intrinsics.checkNotNullParameter(this.view, "this$0");
         this.view.invalidate();
         break;
      case 1:
         Intrinsics.checkNotNullParameter(this.view, "this$0");
         this.view.recalculate();
         break;
      case 2:
         this.view.recalculate();
         break;
      default:
         this.view.recalculate();
         break;
      }

   }
}
