/*
 * Maps each ReadingType ordinal to a small case number (AccrualPerMonth 1,
 * AccrualPerEnteredReadings 2, Payment 3), as used by an enum switch. Any other constant stays 0.
 */
package com.welvivio.yasnomobile.ui.account.balance;

import com.welvivio.domain.models.ReadingType;

public abstract class ReadingTypeOrderMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$ReadingType;

    static {
        int[] iArr = new int[ReadingType.values().length];
        try {
            iArr[ReadingType.AccrualPerMonth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReadingType.AccrualPerEnteredReadings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReadingType.Payment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$ReadingType = iArr;
    }
}
