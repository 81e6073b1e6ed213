/*
 * Passes the supported-versions response from RemoteDataSource straight back to the caller, with
 * no checking or mapping.
 */
package com.welvivio.data.repository

import app.remote.api.RemoteDataSource
import com.welvivio.data.remote.dto.SupportedVersionsDto
import retrofit2.Response

suspend fun loadSupportedVersions(userApi: RemoteDataSource): Response<SupportedVersionsDto> {
    return userApi.getSupportedVersions()
}
