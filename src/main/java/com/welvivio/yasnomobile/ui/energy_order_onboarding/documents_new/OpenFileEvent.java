/*
 * An event carrying the non-null file that DocumentsNewEventCollector opens through
 * MessageUtils.openFile.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFileEvent extends DocumentsNewEvent {
    public final File file;
    public OpenFileEvent(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenFileEvent)) {
            return false;
        }

        OpenFileEvent otherDownloadEvent = (OpenFileEvent) other;
        // File equality compares abstract pathnames, so two events built from different File
        // objects with the same path are equal.
        if (!Intrinsics.areEqual(this.file, otherDownloadEvent.file)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public String toString() {
        File file = this.file;
        return "OpenFile(file=" + file + ")";
    }
}
