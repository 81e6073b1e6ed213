/*
 * Account id and service type that the metering points view model reads from saved state.
 */
package com.welvivio.yasnomobile.ui.account.metering_points

import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

data class ConnectedEnergyMeteringPointsArguments(
    val accountId: Int,
    val accountServiceType: ServiceType
) : Serializable
