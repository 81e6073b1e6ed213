/*
 * Reconciles a fetched user with the cached row and returns a domain UserInfo built from the
 * fetched data.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.user.UserDao
import com.welvivio.data.local.database.user.UserInfoEntity
import com.welvivio.data.local.database.user.deleteUserInfo
import com.welvivio.data.local.database.user.upsertUserInfo
import com.welvivio.data.remote.dto.UserDto
import com.welvivio.domain.models.user.UserInfo

suspend fun mergeUserInCache(
    dto: UserDto,
    local: UserInfoEntity?,
    dao: UserDao,
) : UserInfo {
    // A different user replaces the cached one.
    if (dto.id != local?.userId) {
        // Clearing first keeps one cached user; a null local also lands here unless dto.id is
        // null.
        dao.deleteUserInfo()
        val entity = UserInfoEntity(
            dto.id,
            dto.name,
            dto.email,
            dto.phoneNumber,
            dto.isGoogleIdConnected,
            dto.idGovUaAuthId,
            1
        )
        dao.upsertUserInfo(entity)
    }
    // Built from dto either way, so a matching id returns fresh fields while the cached row stays
    // unchanged.
    return UserInfo(
        userId = dto.id,
        name = dto.name,
        email = dto.email,
        isGoogleIdConnected = dto.isGoogleIdConnected,
        phoneNumber = dto.phoneNumber,
        idGovUaAuthId = dto.idGovUaAuthId
    )
}
