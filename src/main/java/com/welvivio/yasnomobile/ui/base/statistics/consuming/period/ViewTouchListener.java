/*
 * One OnTouchListener shared by unrelated screens, where the action code decides what the target
 * is cast to and how a touch is handled. Code 0 forwards every event to the statistic front view.
 * Codes 1 and 2 react only to a finger lift on an adapter or a fragment. Any other code feeds
 * lifts to a TapDebouncer. A target of the wrong type for its code throws ClassCastException.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import android.view.MotionEvent;
import android.view.View;

import com.welvivio.domain.models.energy_common.Locality;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.documents.DocumentBottomSheetHelper;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points.ElectricityMeteringPointsAdapter;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs.FindLocalityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectsData;

import gestures.TapDebouncer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTouchListener implements View.OnTouchListener {
   public final int action;
   public final Object target;

   public ViewTouchListener(Object target, int action) {
      super();
      this.action = action;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.action) {
      case 0:
         ((YasnoPeriodStatisticFrontView)this.target).handleTouch(event);
         // Returning true consumes the event, so the view's own handling never runs; cases 1 and 2
         // also consume events they ignore.
         return true;
      case 1: {
         ElectricityMeteringPointsAdapter adapter = (ElectricityMeteringPointsAdapter)this.target;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         // action 1 is MotionEvent.ACTION_UP
         if (event.getAction() == 1) {
            adapter.onLocalityEdited.invoke();
         }
         return true;
      }
      case 2: {
         YourObjectAddEditFragment fragment = (YourObjectAddEditFragment)this.target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if (event.getAction() == 1) {
            FindLocalityBottomSheetDialog.Companion dialogs = FindLocalityBottomSheetDialog.Companion;
            Region orderRegion = fragment.getViewModel().getOrder().getOrderRegion();
            // Without a known order region no dialog opens; the locality is optional and is null
            // unless the state currently holds YourObjectsData.
            if (orderRegion != null) {
               Object value = fragment.getViewModel().state.getValue();
               YourObjectsData data = value instanceof YourObjectsData ? (YourObjectsData)value : null;
               Locality locality = data != null ? data.currentObject.getLocality() : null;
               dialogs.show(fragment, orderRegion, locality);
            }
         }
         return true;
      }
      default: {
         TapDebouncer debouncer = (TapDebouncer)this.target;
         if (event.getAction() == 1) {
            long elapsed = System.currentTimeMillis() - debouncer.lastTapTime;
            // a tap outside 300 ms of the previous one clears the repeat flag
            if (!(elapsed >= 0L && elapsed <= 300L)) {
               debouncer.isRepeatedTap = false;
            }
            debouncer.handleTap();
            debouncer.isRepeatedTap = true;
            debouncer.lastTapTime = System.currentTimeMillis();
         }
         // Returning false leaves the event unconsumed, so the view's own touch handling still
         // runs.
         return false;
      }
      }
   }
}
