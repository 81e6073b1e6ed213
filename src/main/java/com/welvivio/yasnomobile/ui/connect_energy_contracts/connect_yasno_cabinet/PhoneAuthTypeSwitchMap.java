/*
 * Maps ConnectAuthType ordinals to case numbers: LoginPassword 1 and PhonePassword 2. Unknown has
 * no entry, so its slot reads 0, and each store tolerates a missing constant through its
 * NoSuchFieldError catch.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import com.welvivio.domain.models.contract.ConnectAuthType;

public abstract class PhoneAuthTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType;

    static {
        int[] iArr = new int[ConnectAuthType.values().length];
        try {
            iArr[ConnectAuthType.LoginPassword.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectAuthType.PhonePassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType = iArr;
    }
}
