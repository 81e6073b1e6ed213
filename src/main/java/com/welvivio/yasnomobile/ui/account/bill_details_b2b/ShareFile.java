/*
 * ViewEffect asking the fragment to share a file; EffectCollector sends it only if the file exists
 * on disk.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFile extends ViewEffect {
    public final File file;

    public ShareFile(File file) {
        // The file must be non-null; equals and hashCode then rely on File's own equality, which
        // compares abstract pathnames.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareFile)) return false;
        ShareFile that = (ShareFile) other;
        if (!Intrinsics.areEqual(this.file, that.file)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareFile(file=" + this.file + ')';
    }
}
