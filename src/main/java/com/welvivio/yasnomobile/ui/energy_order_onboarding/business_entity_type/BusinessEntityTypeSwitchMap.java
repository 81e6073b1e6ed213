/*
 * Lookup table indexed by BusinessEntityType ordinal that gives a switch its case numbers: 1 for
 * Entrepreneur, 2 for LegalEntity and 0 otherwise.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

import com.welvivio.domain.models.energy_order.BusinessEntityType;

public abstract class BusinessEntityTypeSwitchMap {
   public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$BusinessEntityType;

   static {
      int[] is = new int[BusinessEntityType.values().length];
      // If a constant is missing at run time, the NoSuchFieldError is caught and that constant's
      // slot stays 0.
      try {
         is[BusinessEntityType.Entrepreneur.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[BusinessEntityType.LegalEntity.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$welvivio$domain$models$energy_order$BusinessEntityType = is;
   }
}
