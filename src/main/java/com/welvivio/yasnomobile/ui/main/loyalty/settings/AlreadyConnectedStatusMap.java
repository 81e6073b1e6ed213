/*
 * Builds a table once, when the class loads, indexed by LoyaltySettingsStatus ordinal: 1 for
 * AlreadyConnectedWithAnotherPhone and 0 for every other status.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import com.welvivio.domain.models.contract.LoyaltySettingsStatus;

public abstract class AlreadyConnectedStatusMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$contract$LoyaltySettingsStatus;

    static {
        int[] is = new int[LoyaltySettingsStatus.values().length];
        // If that constant is missing at run time, the entry stays 0 and loading does not fail.
        try {
            is[LoyaltySettingsStatus.AlreadyConnectedWithAnotherPhone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$contract$LoyaltySettingsStatus = is;
    }
}
