/*
 * AccountInvoicesEvent variant carrying a non-null File to share. equals and hashCode delegate to
 * the file.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFile extends AccountInvoicesEvent {
    public final File file;

    public ShareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareFile)) {
            return false;
        } else {
            ShareFile that = (ShareFile) other;
            // File equality compares abstract pathnames, so two events for the same path are equal
            // even if built separately.
            if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareFile(file=" + this.file + ")";
    }
}
