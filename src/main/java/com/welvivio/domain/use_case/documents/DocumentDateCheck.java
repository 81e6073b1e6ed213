/*
 * Reports whether the file manager's last save fell on the same calendar day as the current time
 * from nowKiev, or null when nothing has been saved yet.
 */
package com.welvivio.domain.use_case.documents;

import com.welvivio.data.local.files.FileManagerImpl;
import com.welvivio.domain.manager.FileManager;
import com.welvivio.domain.utils.DateUtilsKt;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentDateCheck {
    public final FileManager fileManager;
    public final Boolean isSameDayAsToday() {
        // Requires fileManager to be a FileManagerImpl, or this cast throws.
        ZonedDateTime lastSavedAt = ((FileManagerImpl) this.fileManager).lastSavedAt;
        if (lastSavedAt == null) {
            return null;
        }
        ZonedDateTime now = DateUtilsKt.nowKiev();
        // Each value's date is read in its own zone, so the test is by calendar day, not by a
        // 24-hour window.
        return lastSavedAt.toLocalDate().equals(now.toLocalDate());
    }

    public DocumentDateCheck(FileManager fileManager) {
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        this.fileManager = fileManager;
    }
}
