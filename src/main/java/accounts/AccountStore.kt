package accounts

import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.local.GroupSettingsStorageImpl

/**
 * Keeps the outage group the home screen opens the snake game with ("unclear.group_id" in the
 * group settings store, which the game repository reads).
 */
class AccountStore(@JvmField val settingsStorage: GroupSettingsStorage) {
    /** The storage must be a GroupSettingsStorageImpl. */
    suspend fun saveGroupId(groupId: String) {
        (settingsStorage as GroupSettingsStorageImpl).setCurrentGroupId(groupId)
    }
}
