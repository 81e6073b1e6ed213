/*
 * Builds two tables once, at class load. The ConnectAuthType table maps LoginPassword 1,
 * PhonePassword 2 and Unknown 3; the YasnoCabinetField table maps Region 1, Login 2 and Password
 * 3. Any other slot stays 0, and the collector throws when it reads a 0 from the auth-type table.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.models.contract.ConnectAuthType;
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField;

/** Ordinal lookup tables for switches over ConnectAuthType and YasnoCabinetField. */
public abstract class YasnoCabinetSwitchMaps {
    /**
     * Indexed by ordinal. For example, a PhonePassword region yields 2, which the collector turns
     * into input type 2 and minimum selection 4.
     */
    public static final int[] $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType;
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_contracts$connect$YasnoCabinetField;

    static {
        int[] iArr = new int[ConnectAuthType.values().length];
        try {
            iArr[ConnectAuthType.LoginPassword.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectAuthType.PhonePassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectAuthType.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType = iArr;
        int[] iArr2 = new int[YasnoCabinetField.values().length];
        try {
            iArr2[YasnoCabinetField.Region.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[YasnoCabinetField.Login.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[YasnoCabinetField.Password.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$energy_contracts$connect$YasnoCabinetField = iArr2;
    }
}
