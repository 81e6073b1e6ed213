/*
 * Maps each PersonalAccountType ordinal to a case number, Home to 1 and Business to 2, with 0 for
 * other constants. The table is sized by the enum's constant count, and NoSuchFieldError catches
 * tolerate a missing constant.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class PersonalAccountTypeLookup {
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

    public PersonalAccountTypeLookup() {
    }
}
