/*
 * Maps enum ordinals of the field-error and field enums to small case numbers for switches to
 * branch on. Empty maps to 1 and Invalid to 2, and Email maps to 1 and Vat to 2. Any other
 * constant keeps slot value 0.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo$Field;
import com.welvivio.domain.use_case.energy_orders.business_details.SaveCompanyInfo$FieldError;

// Ordinal lookup tables for switches over the SaveCompanyInfo enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$FieldError;
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$Field;

    static {
        // Sized by values().length, so every ordinal has a slot.
        int[] fieldErrorMap = new int[SaveCompanyInfo$FieldError.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError; catching it leaves
        // that slot 0 instead of failing class setup.
        try {
            fieldErrorMap[SaveCompanyInfo$FieldError.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldErrorMap[SaveCompanyInfo$FieldError.Invalid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$FieldError = fieldErrorMap;
        int[] fieldMap = new int[SaveCompanyInfo$Field.values().length];
        try {
            fieldMap[SaveCompanyInfo$Field.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[SaveCompanyInfo$Field.Vat.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$energy_orders$business_details$SaveCompanyInfo$Field = fieldMap;
    }
}
