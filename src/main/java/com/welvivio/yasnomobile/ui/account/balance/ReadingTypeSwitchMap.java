/*
 * Holds the same three ReadingType constants as ReadingTypeOrderMap but in a different order:
 * AccrualPerEnteredReadings 1, AccrualPerMonth 2, Payment 3. Code switching over one table cannot
 * reuse the other's case numbers.
 */
package com.welvivio.yasnomobile.ui.account.balance;

import com.welvivio.domain.models.ReadingType;

public abstract class ReadingTypeSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$ReadingType;

    static {
        int[] iArr = new int[ReadingType.values().length];
        try {
            iArr[ReadingType.AccrualPerEnteredReadings.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReadingType.AccrualPerMonth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReadingType.Payment.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$ReadingType = iArr;
    }
}
