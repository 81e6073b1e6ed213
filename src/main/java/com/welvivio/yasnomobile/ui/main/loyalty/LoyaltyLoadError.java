package com.welvivio.yasnomobile.ui.main.loyalty;

import oa.y0_2;

/**
 * The error is null-checked but not kept, so instances carry no data.
 */
public final class LoyaltyLoadError {
    public LoyaltyLoadError(Throwable error) {
        y0_2.s(error, "error");
    }
}
