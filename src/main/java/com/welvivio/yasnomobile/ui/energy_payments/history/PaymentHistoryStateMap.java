/*
 * Lookup table from PaymentHistoryItemState ordinals to switch case numbers: Success gives 1,
 * Failure gives 2, and any other state keeps the default 0. Each entry is guarded separately, so a
 * missing constant skips only its own entry.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

import com.welvivio.domain.models.payments.PaymentHistoryItemState;

public abstract class PaymentHistoryStateMap {

   public static final int[] $SwitchMap$com$welvivio$domain$models$payments$PaymentHistoryItemState;

   static {
      int[] states = new int[PaymentHistoryItemState.values().length];
      try {
         states[PaymentHistoryItemState.Success.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         states[PaymentHistoryItemState.Failure.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$payments$PaymentHistoryItemState = states;
   }
}
