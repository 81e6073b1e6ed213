/*
 * Builds four lookup tables, one per auto-payment enum, that turn a constant's ordinal into a
 * small case number a switch can branch on. Each table is filled once when the class loads and is
 * then only read. Constants that are not listed keep the array default of 0. So only Accrual,
 * InvoiceDay, Active and Bank read 1, Limit reads 2, and every other constant reads 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

import com.welvivio.domain.models.payments.auto_payments.AutoPaymentIssueType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState;

public abstract class AutoPaymentEnumMaps {

   public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType;
   public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType;
   public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsState;
   public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentIssueType;

   static {
      // The array is sized from values().length, so every ordinal of the enum indexes inside it.
      int[] chargeTypes = new int[AutoPaymentsChargeType.values().length];
      // Catching NoSuchFieldError lets class loading go on when the constant is absent from the
      // enum at run time. That entry then stays 0.
      try {
         chargeTypes[AutoPaymentsChargeType.Accrual.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType = chargeTypes;
      int[] chargeDayTypes = new int[AutoPaymentsChargeDayType.values().length];
      try {
         chargeDayTypes[AutoPaymentsChargeDayType.InvoiceDay.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType = chargeDayTypes;
      int[] states = new int[AutoPaymentsState.values().length];
      try {
         states[AutoPaymentsState.Active.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsState = states;
      int[] issueTypes = new int[AutoPaymentIssueType.values().length];
      try {
         issueTypes[AutoPaymentIssueType.Bank.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         issueTypes[AutoPaymentIssueType.Limit.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentIssueType = issueTypes;
   }

}
