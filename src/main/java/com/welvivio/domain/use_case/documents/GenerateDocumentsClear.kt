/*
 * Deletes everything under the first external files directory, clears the manager's last-saved
 * time, and reports whether every entry is gone.
 */
package com.welvivio.domain.use_case.documents

import com.welvivio.data.local.files.FileManagerImpl

internal suspend fun GenerateDocuments.clearGeneratedFiles(): Boolean {
    val result = (fileManager as FileManagerImpl).let { manager ->

        var result = true
        manager.context.getExternalFilesDirs(null)[0].walkBottomUp().forEach {
            // Bottom-up order empties each folder before it is deleted, and a missing entry still
            // counts as removed.
            result = (it.delete() || !it.exists()) && result
        }
        result
    }
    (fileManager as FileManagerImpl).apply {
        lastSavedAt = null
    }
    return result
}
