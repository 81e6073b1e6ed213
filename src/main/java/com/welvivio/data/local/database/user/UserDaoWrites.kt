package com.welvivio.data.local.database.user

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable

/**
 * The writes that callers make through [UserDao]; each runs on Room's transaction executor. The
 * DAO must be the [UserDaoImpl] that AppDatabase_Impl creates.
 */
suspend fun UserDao.deleteUserInfo() {
    val dao = this as UserDaoImpl
    CoroutinesRoom.execute(dao.database, true, ClearUserTask(dao, 0))
}

suspend fun UserDao.deleteUserSettings() {
    val dao = this as UserDaoImpl
    CoroutinesRoom.execute(dao.database, true, ClearUserTask(dao, 1))
}

suspend fun UserDao.upsertUserInfo(entity: UserInfoEntity) {
    val dao = this as UserDaoImpl
    CoroutinesRoom.execute(dao.database, true, Callable {
        dao.database.runInTransaction { dao.userInfoUpsertAdapter.upsert(entity) }
    })
}

suspend fun UserDao.upsertUserSettings(entity: UserSettingsEntity) {
    val dao = this as UserDaoImpl
    CoroutinesRoom.execute(dao.database, true, Callable {
        dao.database.runInTransaction { dao.userSettingsUpsertAdapter.upsert(entity) }
    })
}
