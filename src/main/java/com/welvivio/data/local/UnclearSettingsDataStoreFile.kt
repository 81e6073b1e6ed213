/*
 * Gives the unclear settings preferences file in the files directory of the group storage's
 * context. It uses its own file name, separate from the settings file.
 */
package com.welvivio.data.local

import java.io.File

internal class UnclearSettingsDataStoreFile(
    private val settingsStorage: GroupSettingsStorageImpl,
) : () -> File {
    override fun invoke(): File {
        val context = settingsStorage.context
        return File(context.filesDir, "unclear_settings.preferences_pb")
    }
}
