/*
 * Lookup tables that turn SaveCompanyInfo enum ordinals into small case numbers for switch
 * statements, one table for field errors and one for fields. Each slot not explicitly set stays 0,
 * which matches no numbered case.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo;

public abstract class SwitchMappings {
   public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$FieldError;
   public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$Field;

   static {
      // Sized by the enum's current number of constants, so every ordinal indexes in range; Empty
      // maps to 1, Invalid maps to 2, and any other constant stays 0.
      int[] fieldErrors = new int[SaveCompanyInfo.FieldError.values().length];
      // Each lookup is in its own try block, so a constant missing from the enum at run time
      // leaves only its own slot at 0 instead of failing the whole initializer.
      try {
         fieldErrors[SaveCompanyInfo.FieldError.Empty.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldErrors[SaveCompanyInfo.FieldError.Invalid.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$FieldError = fieldErrors;
      // Email maps to 1 and Vat maps to 2; any other field stays 0.
      int[] fields = new int[SaveCompanyInfo.Field.values().length];
      try {
         fields[SaveCompanyInfo.Field.Email.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fields[SaveCompanyInfo.Field.Vat.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$Field = fields;
   }
}
