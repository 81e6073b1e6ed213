package com.welvivio.yasnomobile.ui.account;

import java.io.File;

import oa.y0_2;

/**
 * Dialog action that shares the given file. Equality follows File.equals, which compares abstract
 * pathnames, not file contents.
 */
public final class ShareFile extends AccountDialogAction {
    public final File file;

    public ShareFile(File file) {
        y0_2.s(file, "file");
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
        if (!y0_2.c(file, that.file)) {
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
