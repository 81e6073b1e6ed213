package com.welvivio.yasnomobile.ui.base.file_provider;

import f1.j_2;

/**
 * Declares no members beyond $stable, so all provider behavior comes from the superclass.
 */
public final class YasnoFileProvider extends j_2 {
    public static final int $stable = 0;
}
