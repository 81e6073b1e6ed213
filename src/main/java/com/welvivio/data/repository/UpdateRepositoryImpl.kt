/*
 * Supplies the supported app versions: each collection runs loadSupportedVersions on userApi in
 * asStateFlow and maps its results into this flow with SupportedVersionsMapper.
 */
package com.welvivio.data.repository

import app.remote.api.RemoteDataSource
import com.welvivio.data.remote.utils.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.ConfigurationRepository
import version.AppVersionInfo

class UpdateRepositoryImpl(
    @JvmField val userApi: RemoteDataSource,
) : ConfigurationRepository {

    override fun getSupportedVersionsFlow(): Flow<AppVersionInfo> = flow {
        asStateFlow { loadSupportedVersions(userApi) }.collect(SupportedVersionsMapper(this))
    }
}
