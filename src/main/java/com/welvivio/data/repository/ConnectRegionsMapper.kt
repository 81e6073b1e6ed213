/*
 * Converts each emitted list of region DTOs into domain regions. The whole converted list goes
 * downstream in one emission, with the same order and size.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_contract.ConnectRegionDto
import com.welvivio.domain.models.contract.ConnectAuthType
import com.welvivio.domain.models.contract.ConnectRegion
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectRegionsMapper(
    private val downstream: FlowCollector<List<ConnectRegion>>
) : FlowCollector<List<ConnectRegionDto>> {
    override suspend fun emit(value: List<ConnectRegionDto>) {
        downstream.emit(
            value.map {
                // authType is matched by exact, case-sensitive string: "LoginPassword" and
                // "PhonePassword" map to their enum values, and any other value, such as
                // "loginpassword", becomes Unknown.
                ConnectRegion(
                    id = it.id,
                    name = it.name,
                    authType = when (it.authType) {
                        "LoginPassword" -> ConnectAuthType.LoginPassword
                        "PhonePassword" -> ConnectAuthType.PhonePassword
                        else -> ConnectAuthType.Unknown
                    },
                    forgotPasswordUrl = it.forgotPasswordUrl,
                )
            }
        )
    }
}
