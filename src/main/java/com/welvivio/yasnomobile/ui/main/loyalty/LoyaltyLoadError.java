/*
 * Carries no data: the constructor rejects a null error and keeps no reference to it.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyLoadError {
    public LoyaltyLoadError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
