/*
 * Builds a table from each PersonalAccountType ordinal to a switch case number: Home maps to 1,
 * Business to 2, and any other constant to 0. The NoSuchFieldError catches leave a missing
 * constant at 0 instead of failing class loading.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class PersonalAccountTypeIndex {
    public static final int[] $SwitchMap$com$welvivio$yasnomobile$ui$connect_energy_contracts$PersonalAccountType;

    static {
        int[] is = new int[PersonalAccountType.values().length];
        try {
            is[PersonalAccountType.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PersonalAccountType.Business.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$yasnomobile$ui$connect_energy_contracts$PersonalAccountType = is;
    }

    public PersonalAccountTypeIndex() {
    }
}
