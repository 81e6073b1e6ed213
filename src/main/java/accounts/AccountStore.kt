package accounts

import com.welvivio.data.local.GroupSettingsStorage
import com.welvivio.data.local.CurrentGroupIdCollector
import com.welvivio.data.local.GroupSettingsStorageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps the outage group the home screen opens the snake game with ("unclear.group_id" in the
 * group settings store, which the game repository reads).
 */
class AccountStore(@JvmField val settingsStorage: GroupSettingsStorage) {
    /** The stored group the game opens with; null while none is stored. */
    fun getSnakeGameFlow(): Flow<String?> = flow {
        (settingsStorage as GroupSettingsStorageImpl).dataStore.data.collect(CurrentGroupIdCollector(this))
    }

    /** The storage must be a GroupSettingsStorageImpl. */
    suspend fun saveGroupId(groupId: String) {
        (settingsStorage as GroupSettingsStorageImpl).setCurrentGroupId(groupId)
    }
}
