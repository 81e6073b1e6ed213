/*
 * Screen states for adding a shutdown address, serializable so they can be saved and restored.
 * LoadedData holds the available regions plus the user's chosen region, city, street and house,
 * each defaulting to an empty list or null until picked.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import java.io.Serializable

sealed class ShutdownAddressActionUiState : Serializable {
	object Loading: ShutdownAddressActionUiState()

	object Idle: ShutdownAddressActionUiState()

	data class LoadedData(
		val regions: List<ShutdownAddressRegion> = listOf(),
		val selectedRegion: ShutdownAddressRegion? = null,
		val selectedCity: ShutdownAddressCity? = null,
		val selectedStreet: ShutdownAddressStreet? = null,
		val selectedHouse: ShutdownAddressHouse? = null,
	): ShutdownAddressActionUiState()
}
