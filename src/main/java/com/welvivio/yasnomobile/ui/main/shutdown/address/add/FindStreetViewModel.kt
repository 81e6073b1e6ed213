/*
 * Searches streets within the region and optional city kept in the saved state, and turns each
 * typed query into a sequence of search states. Each call to searchBy cancels the search before
 * it, answers queries under three characters at once, and otherwise shows loading and queries one
 * of two repositories picked by a feature toggle. Only the first list each query returns is used,
 * and any failure becomes an empty list.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.domain.use_case.shutdowns.ShutdownRepositories
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import app.features.FeatureToggles
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FindStreetViewModel(
	val shutdownUseCases: ShutdownRepositories, val savedState: SavedStateHandle,
	val featureToggles: FeatureToggles,
) : BaseViewModel<StreetSearchState, Any>(StreetSearchIdle.INSTANCE) {

	/**
	 * Region name when the region has no cities, else the saved city's value, which is null if no
	 * city is saved; it is computed on first access and not refreshed afterwards.
	 */
	val noCharactersInputLabel = lazy {
		if (!savedState.get<ShutdownAddressRegion>("region")!!.hasCities) {
			savedState.get<ShutdownAddressRegion>("region")!!.name
		} else {
			savedState.get<ShutdownAddressCity>("city")?.value
		}
	}

	/**
	 * Read once, so a toggle change applies only to a new view model.
	 */
	val isNewApi by lazy {
		featureToggles.isEnabled(Feature.NewShutdownScheduleApi)
	}

	private var searchJob: Job? = null

	fun searchBy(query: String) {
		// Stops an older, slower query from emitting its results over the newer one.
		searchJob?.cancel()
		searchJob = viewModelScope.launch {
			when (query.length) {
				0 -> {
					// True only when no street has been selected yet.
					emitState(StreetSearchEmpty(savedState.get<ShutdownAddressStreet>("selected_street") == null))
					return@launch
				}

				in 1..2 -> {
					emitState(StreetSearchInsufficientCharacters.INSTANCE)
					return@launch
				}
			}

			emitState(StreetSearchLoading.INSTANCE)

			// A missing region, a failed cast or a repository error all end up as an empty list.
			val streets = runCatching {
				val regionId = requireNotNull(savedState.get<ShutdownAddressRegion>("region")).id
				val cityId = savedState.get<ShutdownAddressCity>("city")?.id

				if (isNewApi) {
					(shutdownUseCases.blackoutRepository as BlackoutRepositoryImpl).queryStreets(regionId, cityId, query)
						.first()
				} else {
					(shutdownUseCases.shutdownRepository as ShutdownsRepositoryImpl).queryShutdownStreets(
						regionId,
						cityId,
						query
					).first()
				}
			}.fold(
				onSuccess = { it },
				onFailure = { emptyList() }
			)

			// runCatching also catches cancellation, so this check keeps a cancelled search from
			// emitting its empty list.
			ensureActive()
			val selectedStreet = savedState.get<ShutdownAddressStreet>("selected_street")

			emitState(StreetSearchLoadedData(query, streets, selectedStreet))
		}
	}
}
