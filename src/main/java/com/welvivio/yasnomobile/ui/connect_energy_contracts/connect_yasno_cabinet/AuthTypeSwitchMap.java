/*
 * Maps each ConnectAuthType ordinal to a fixed case number: LoginPassword 1, PhonePassword 2,
 * Unknown 3, and any other slot stays 0. Each store sits in its own NoSuchFieldError catch, so the
 * table still builds if a constant is absent at run time.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.models.contract.ConnectAuthType;

public abstract class AuthTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType;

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
    }
}
