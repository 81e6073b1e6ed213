/*
 * Event carrying a non-null File, compared and hashed by that file alone.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFileEvent extends PaymentsHistoryDetailsEvent {

    public final File file;

    public ShareFileEvent(File file) {
        super();
        // Rejecting null here lets hashCode use file.hashCode directly.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ShareFileEvent))
            return false;
        ShareFileEvent shareFileEvent = (ShareFileEvent) obj;
        // Equality follows File.equals, which compares abstract pathnames, not file contents.
        if (!Intrinsics.areEqual(this.file, shareFileEvent.file))
            return false;
        return true;
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        // Prints the File through its toString, which gives its path.
        return "ShareFile(file=" + this.file + ")";
    }
}
