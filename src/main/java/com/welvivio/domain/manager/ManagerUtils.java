package com.welvivio.domain.manager;

/**
 * Final and memberless, so it carries no state and cannot be subclassed.
 */
public final class ManagerUtils {
    /** Whether the data under {@code key} of this account has not finished loading (GlobalLoadingUserDataManager). */
    public static boolean isNotLoaded(int page, String key) {
        return GlobalLoadingUserDataManager.INSTANCE.isNotLoaded(page, key);
    }

    /** Calls {@code collector} on each loading status change (GlobalLoadingUserDataManager). */
    public static void collectLoading(kotlin.jvm.functions.Function1<kotlin.Unit, kotlin.Unit> collector) {
        GlobalLoadingUserDataManager.INSTANCE.collectLoading(collector);
    }
}
