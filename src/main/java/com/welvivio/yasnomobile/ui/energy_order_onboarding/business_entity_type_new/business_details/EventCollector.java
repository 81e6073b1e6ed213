/*
 * Collects two flows for the business details fragment, chosen by the selector. Selector 0
 * receives numbers and applies them as the layout's progress, and any other selector receives
 * BusinessDetailsEvent values. ErrorEvent shows the throwable on the fragment's view,
 * OpenMeteringPoints navigates to the objects screen, and NavigateToBusinessEntityType navigates
 * to the entity type screen. Each branch returns Unit directly without suspending.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.q_2;

import com.welvivio.yasnomobile.R;
import com.google.android.gms.internal.measurement.l4_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventCollector implements FlowCollector {
   public final int selector;
   public final BusinessDetailsNewFragment fragment;

   public EventCollector(BusinessDetailsNewFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int selector = this.selector;
      BusinessDetailsNewFragment fragment = this.fragment;
      switch(selector) {
      case 0:
         // Casting through Number accepts any numeric emission; for example, a Double 0.5 becomes
         // 0.5f.
         float progress = ((Number)value).floatValue();
         fragment.getLayout().setProgress(progress);
         return unit;
      default:
         BusinessDetailsEvent event = (BusinessDetailsEvent)value;
         if (event instanceof ErrorEvent) {
            View view = fragment.getView();
            // getView is null when the fragment has no view, and in that case the error is dropped
            // without being shown.
            if (view != null) {
               l4_2.showError(view, ((ErrorEvent)event).throwable);
            }
         } else {
            q_2 navController;
            Bundle bundle;
            if (event instanceof OpenMeteringPoints) {
               navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               // Takes orderId from the event itself, whereas the NavigateToBusinessEntityType
               // branch reads it from the fragment's own arguments.
               int orderId = ((OpenMeteringPoints)event).orderId;
               bundle = new Bundle();
               bundle.putInt("orderId", orderId);
               navController.m(R.id.action_businessDetailsNewFragment_to_yourObjects, bundle, null);
            } else if (event instanceof NavigateToBusinessEntityType) {
               navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
               BusinessDetailsNewFragmentArgs args = (BusinessDetailsNewFragmentArgs)fragment.navArgs.getValue();
               bundle = new Bundle();
               bundle.putInt("orderId", args.orderId);
               navController.m(R.id.action_businessDetailsNewFragment_to_businessEntityTypeNewFragment, bundle, null);
            }
         }

         return unit;
      }
   }
}
