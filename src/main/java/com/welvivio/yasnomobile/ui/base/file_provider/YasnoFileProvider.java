/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.welvivio.yasnomobile.ui.base.file_provider;

import androidx.core.content.FileProvider;

public final class YasnoFileProvider extends FileProvider {
    public static final int $stable = 0;
}
