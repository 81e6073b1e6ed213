/*
 * Maps each CsiEnterSource ordinal to case number 1, 2 or 3 for Main, PersonalAccount and
 * Shutdowns, built once at class load. A constant missing at run time is skipped through the
 * caught NoSuchFieldError, and any other constant reads 0.
 */
package app.mapper;

import com.welvivio.domain.models.CsiEnterSource;

public abstract class CsiEnterSourceSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$CsiEnterSource;

    static {
        int[] sourceMap = new int[CsiEnterSource.values().length];
        try {
            sourceMap[CsiEnterSource.Main.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[CsiEnterSource.PersonalAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[CsiEnterSource.Shutdowns.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$CsiEnterSource = sourceMap;
    }
}
