/*
 * Maps each nullable user entity from the flow into the domain user model, field by field, and
 * forwards it downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.user.UserInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import com.welvivio.domain.models.user.UserInfo

/**
 * Maps a [UserInfoEntity] to [UserInfo], emitting null when the entity is absent.
 */
internal class UserInfoMapper(
    private val downstream: FlowCollector<UserInfo?>
) : FlowCollector<UserInfoEntity?> {
    override suspend fun emit(value: UserInfoEntity?) {
        downstream.emit(
            value?.let {
                UserInfo(
                    userId = it.userId,
                    name = it.name,
                    email = it.email,
                    isGoogleIdConnected = it.isGoogleIdConnected,
                    phoneNumber = it.phoneNumber,
                    idGovUaAuthId = it.idGovUaAuthId,
                )
            }
        )
    }
}
