/*
 * Builds a lookup table from ConnectAuthType ordinals to small integer case numbers, so switch
 * code can branch through a plain int array.
 */
package com.welvivio.domain.use_case.energy_contracts.connect;

import com.welvivio.domain.models.contract.ConnectAuthType;

public abstract class ConnectAuthTypes {
    public static final int[] $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType;

    // Maps ConnectAuthType constants to the case labels used in switch statements.
    static {
        int[] mapping = new int[ConnectAuthType.values().length];
        try {
            // PhonePassword maps to 1 and every other constant keeps 0, which matches no case
            // label; if the constant is missing at run time, the NoSuchFieldError is swallowed so
            // the table still loads.
            mapping[ConnectAuthType.PhonePassword.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType = mapping;
    }

    public ConnectAuthTypes() {
    }
}
