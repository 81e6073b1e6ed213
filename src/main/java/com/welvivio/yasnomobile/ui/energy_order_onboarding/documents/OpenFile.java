/*
 * An event asking DocumentsFlowCollector to open a File, with equality and hashing based on that
 * file.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFile extends DocumentsUiEvent {
    public final File file;

    public OpenFile(File file) {
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFile)) {
            return false;
        }
        // java.io.File compares by path, so two events naming the same path are equal even when
        // they hold different File objects.
        return Intrinsics.areEqual(this.file, ((OpenFile) obj).file);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null file, unlike equals.
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenFile(file=" + this.file + ")";
    }
}
