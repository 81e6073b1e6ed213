/*
 * Result event asking for a file to be shared. The file must be non-null. Equality and hash follow
 * java.io.File, so two events are equal when their files name the same abstract path, even if the
 * File objects differ.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareFile extends PaymentResultEvent {
    public final File file;

    public ShareFile(File file) {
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
        return Intrinsics.areEqual(this.file, ((ShareFile) obj).file);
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
