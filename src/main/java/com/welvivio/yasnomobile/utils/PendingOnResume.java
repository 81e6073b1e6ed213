package com.welvivio.yasnomobile.utils;

import kotlin.jvm.functions.Function0;

/**
 * One action kept for the next resumed activity: a dialog that could not be shown while the
 * fragment's state was saved is stored here, and AppActivityCallbacks runs it once after the next
 * resume and clears it.
 */
public final class PendingOnResume {
    public static Function0 action;

    private PendingOnResume() {
    }
}
