package com.welvivio.data.repository

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.remote.api.RemoteDataSource
import com.welvivio.data.local.database.user.UserDao
import com.welvivio.data.local.database.user.UserDaoImpl
import com.welvivio.data.local.database.user.UserInfoEntity
import com.welvivio.data.local.database.user.UserRecordQuery
import com.welvivio.data.local.database.user.UserSettingsEntity
import com.welvivio.data.local.database.user.deleteUserInfo
import com.welvivio.data.remote.utils.asStateFlow
import com.welvivio.data.remote.utils.unwrapResponse
import com.welvivio.domain.models.user.UserInfo
import com.welvivio.domain.models.user.UserSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import repositories.AuthUseCaseProvider

/**
 * The signed-in user: the settings and user rows of the database (the DAO must be the UserDaoImpl
 * that AppDatabase_Impl creates) and the user service.
 */
@Suppress("UNCHECKED_CAST")
class UserRepositoryImpl(
    @JvmField val userApi: RemoteDataSource,
    @JvmField val userDao: UserDao,
) : AuthUseCaseProvider {

    override fun getUserSettings(): Flow<UserSettings?> = flow {
        val daoImpl = userDao as UserDaoImpl
        // Reads only the settings row with id 1, so no other row is ever returned.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user_settings WHERE id=1", 0)
        // Names the table the query reads. Keep it in step with the SQL if the query changes.
        val tableNames = arrayOf("user_settings")
        val recordQuery = UserRecordQuery(daoImpl, statement, 1)
        (CoroutinesRoom.createFlow(daoImpl.database, false, tableNames, recordQuery) as Flow<UserSettingsEntity?>)
            .collect(UserSettingsMapper(this))
    }

    /**
     * The remote user and the cached one are combined: a different user replaces the cached row
     * (mergeUserInCache), and the user comes from the server's answer.
     */
    override fun loadCurrentUserInCache(): Flow<UserInfo> {
        val remoteFlow = asStateFlow { loadCurrentUser(userApi) }
        val localFlow = (userDao as UserDaoImpl).observeUserInfo() as Flow<UserInfoEntity?>
        return combine(localFlow, remoteFlow) { local, dto -> mergeUserInCache(dto, local, userDao) }
    }

    override fun observeUserInfo(): Flow<UserInfo?> = flow {
        ((userDao as UserDaoImpl).observeUserInfo() as Flow<UserInfoEntity?>).collect(UserInfoMapper(this))
    }

    override suspend fun deleteProfile() {
        userApi.deleteProfile().unwrapResponse()
    }

    override suspend fun deleteAllUsers() {
        userDao.deleteUserInfo()
    }
}
