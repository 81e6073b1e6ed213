/*
 * Returns the current-user response from RemoteDataSource as is, without touching any local cache.
 */
package com.welvivio.data.repository

import app.remote.api.RemoteDataSource
import com.welvivio.data.remote.dto.UserDto
import retrofit2.Response

suspend fun loadCurrentUser(userApi: RemoteDataSource): Response<UserDto> {
    return userApi.getCurrentUser()
}
