/*
 * Lookup table from YasnoCabinetField ordinals to case numbers, 1 for Login and 2 for Password,
 * filled once in the static initializer.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField;

public abstract class YasnoCabinetFieldOrdinals {
    // Maps each YasnoCabinetField ordinal to its switch case number
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_contracts$connect$YasnoCabinetField;

    static {
        // Sized by values().length so every ordinal has a slot; a constant not set below keeps 0,
        // which matches no case.
        int[] mapping = new int[YasnoCabinetField.values().length];
        try {
            mapping[YasnoCabinetField.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[YasnoCabinetField.Password.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$energy_contracts$connect$YasnoCabinetField = mapping;
    }
}
