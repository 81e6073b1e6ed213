/*
 * Turns each connect-account status DTO into a NavigationCallback and passes it straight
 * downstream, one emission out per emission in.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.status.ConnectAccountStatusDto
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import status.NavigationCallback

class ConnectAccountStatusFlowMapper(
    private val downstream: FlowCollector<NavigationCallback>,
) : FlowCollector<ConnectAccountStatusDto> {

    override suspend fun emit(value: ConnectAccountStatusDto) {
        downstream.emit(
            NavigationCallback(
                start = value.start?.let { it.parseDateTime() },
                end = value.end?.let { it.parseDateTime() },
                isAvailable = value.isAvailable,
            )
        )
    }
}
