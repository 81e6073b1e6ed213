/*
 * Gives the settings preferences file in the files directory of the storage's context, and reads
 * that context only on each call.
 */
package com.welvivio.data.local

import java.io.File

internal class SettingsDataStoreFile(
    private val settingsStorage: SettingsStorageImpl,
) : () -> File {
    override fun invoke(): File {
        val context = settingsStorage.context
        return File(context.filesDir, "settings.preferences_pb")
    }
}
