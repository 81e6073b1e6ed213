/*
 * Reduces the supported-versions DTO to its Android entry and emits an AppVersionInfo built from
 * it downstream.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.SupportedVersionsDto
import kotlinx.coroutines.flow.FlowCollector
import version.AppVersionInfo

class SupportedVersionsMapper(
    private val downstream: FlowCollector<AppVersionInfo>,
) : FlowCollector<SupportedVersionsDto> {
    override suspend fun emit(value: SupportedVersionsDto) {
        val androidVersion = value.android
        // The arguments are positional, minVersion first and latestVersion second. Only the
        // android field of the DTO is read.
        val domainSupportedVersions = AppVersionInfo(androidVersion.minVersion, androidVersion.latestVersion)
        downstream.emit(domainSupportedVersions)
    }
}
