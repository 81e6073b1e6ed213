/*
 * Holds one lookup table from AutoPaymentsState ordinals to switch case numbers: Active gives 1
 * and every other state gives 0. If Active is missing at run time, the error is caught and all
 * entries stay 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState;

public abstract class AutoPaymentStateMap {

   public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsState;

   static {
      int[] states = new int[AutoPaymentsState.values().length];
      try {
         states[AutoPaymentsState.Active.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsState = states;
   }
}
