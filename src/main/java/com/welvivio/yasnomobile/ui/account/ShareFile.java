/*
 * Action carrying a file to share; equality and hash come from File, which compares abstract
 * pathnames, so two File objects naming the same path are equal.
 */
package com.welvivio.yasnomobile.ui.account;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFile extends AccountDialogAction {
    public final File file;

    public ShareFile(File file) {
        // Null is rejected here, so hashCode can always call the file's hashCode.
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareFile)) {
            return false;
        }

        ShareFile that = (ShareFile) obj;
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareFile(file=" + file + ")";
    }
}
