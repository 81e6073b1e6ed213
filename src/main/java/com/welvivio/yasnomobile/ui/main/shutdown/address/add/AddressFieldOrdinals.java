/*
 * Builds, once at class load, a table that turns each CreateOrUpdateShutdownAddress.AddressField
 * ordinal into a small case number: Region 1, City 2, Street 3 and House 4. Any other constant
 * maps to 0. Code that switches on an AddressField indexes this table with ordinal().
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import com.welvivio.domain.use_case.shutdowns.CreateOrUpdateShutdownAddress;

/** Lookup table mapping AddressField ordinals to switch case numbers. */
public abstract class AddressFieldOrdinals {
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$shutdowns$CreateOrUpdateShutdownAddress$AddressField;

    static {
        int[] mapping = new int[CreateOrUpdateShutdownAddress.AddressField.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0 and the others are still filled.
            mapping[CreateOrUpdateShutdownAddress.AddressField.Region.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CreateOrUpdateShutdownAddress.AddressField.City.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CreateOrUpdateShutdownAddress.AddressField.Street.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CreateOrUpdateShutdownAddress.AddressField.House.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$shutdowns$CreateOrUpdateShutdownAddress$AddressField = mapping;
    }
}
