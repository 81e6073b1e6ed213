package com.welvivio.data.repository

import com.welvivio.data.local.database.user.UserDao
import com.welvivio.data.local.database.user.UserInfoEntity
import com.welvivio.data.local.database.user.deleteUserInfo
import com.welvivio.data.local.database.user.upsertUserInfo
import com.welvivio.data.remote.dto.UserDto
import model.UserInfo

suspend fun mergeUserInCache(
    dto: UserDto,
    local: UserInfoEntity?,
    dao: UserDao,
) : UserInfo {
    // A different user replaces the cached one.
    if (dto.userId != local?.userId) {
        // A null local also counts as different, so an empty cache is filled.
        dao.deleteUserInfo()
        // Fixed id 1 keeps a single cached user row.
        val entity = UserInfoEntity(
            dto.userId,
            dto.userName,
            dto.email,
            dto.phoneNumber,
            dto.googleIdConnected,
            dto.idGovUaAuthId,
            1
        )
        dao.upsertUserInfo(entity)
    }
    // Built from dto alone; for the same user the cached row stays unchanged.
    return UserInfo(
        userId = dto.userId,
        userName = dto.userName,
        email = dto.email,
        googleIdConnected = dto.googleIdConnected,
        phoneNumber = dto.phoneNumber,
        idGovUaAuthId = dto.idGovUaAuthId
    )
}
