/*
 * Fills a table indexed by PersonalAccountType ordinal, with Home set to 1, Business to 2 and
 * unlisted constants left at 0. Each NoSuchFieldError is swallowed, so a removed constant leaves
 * its entry unset rather than breaking initialisation.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class PersonalAccountTypeMapping {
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

    public PersonalAccountTypeMapping() {
    }
}
