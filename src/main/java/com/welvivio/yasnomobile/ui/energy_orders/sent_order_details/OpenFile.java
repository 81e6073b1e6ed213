/*
 * Event asking to open a File, with value equality on that file.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFile extends SentOrderDetailsEvent {
    public final File file;

    public OpenFile(File file) {
        super();
        this.file = file;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenFile)) {
            return false;
        }
        OpenFile openFile = (OpenFile) other;
        return Intrinsics.areEqual(this.file, openFile.file);
    }

    public int hashCode() {
        // This dereferences file, so only events holding a non-null file can be hashed; equals
        // tolerates null through Intrinsics.areEqual.
        return this.file.hashCode();
    }

    public String toString() {
        return "OpenFile(file=" + this.file + ")";
    }
}
