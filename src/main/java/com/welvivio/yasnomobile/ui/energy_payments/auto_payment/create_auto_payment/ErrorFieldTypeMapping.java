/*
 * Builds a lookup once, when the class loads, from each AutoPaymentErrorFieldType ordinal to a
 * small case number that a switch can branch on. The array has one slot per enum constant. Seven
 * constants get 1 through 7, and any other constant keeps the default 0.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import com.welvivio.yasnomobile.ui.energy_payments.auto_payment.AutoPaymentErrorFieldType;

// Switch table mapping AutoPaymentErrorFieldType ordinals to case indices.
public abstract class ErrorFieldTypeMapping {
  public static final int[] $SwitchMap$com$welvivio$yasnomobile$ui$energy_payments$auto_payment$AutoPaymentErrorFieldType;

  static {
    int[] ordinals = new int[AutoPaymentErrorFieldType.values().length];
    // Each assignment sits in its own try, so a constant missing at run time only leaves its slot
    // at 0 instead of failing class initialisation; for example, emptyCard's slot becomes 7.
    try {
      ordinals[AutoPaymentErrorFieldType.maxFixedSum.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[AutoPaymentErrorFieldType.minFixedSum.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[AutoPaymentErrorFieldType.emptyFixedSum.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[AutoPaymentErrorFieldType.maxAccrualLimit.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[AutoPaymentErrorFieldType.minAccrualLimit.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[AutoPaymentErrorFieldType.emptyAccrualLimit.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[AutoPaymentErrorFieldType.emptyCard.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$yasnomobile$ui$energy_payments$auto_payment$AutoPaymentErrorFieldType = ordinals;
  }
}
