/*
 * Searches houses on the street stored in saved state and publishes each step as a screen state.
 * Each searchBy call cancels the previous job. Any non-empty query, even a single character, emits
 * loading and then takes the first result from one of two repositories chosen by a feature toggle.
 * It then emits the houses with the saved selected house. "region" and "street" are read with
 * non-null assertions, while "city" may be absent.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressHouse
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.models.shutdown.ShutdownAddressStreet
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.domain.use_case.shutdowns.ShutdownScheduleLoader
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FindHouseViewModel(
    private val houseUseCase: ShutdownScheduleLoader,
    val savedState: SavedStateHandle,
    private val featureChecker: FeatureToggles,
): BaseViewModel<HouseSearchState, Any>(HouseSearchIdle.INSTANCE) {
    private val isNewApi = lazy { featureChecker.isEnabled(Feature.NewShutdownScheduleApi) }

    private val regionName: Lazy<String> = lazy {
        getRegion().name
    }

    /**
     * Label for the empty-input prompt: the saved city's value when the region has cities,
     * otherwise the region name. It is null if a region with cities has no saved city, and it is
     * computed only once.
     */
    val noCharactersInputLabel: Lazy<String?> = lazy {
        if (getRegion().hasCities) {
            savedState.get<ShutdownAddressCity>("city")?.value
        } else {
            getRegion().name
        }
    }

    private var searchJob: Job? = null

    fun searchBy(newQuery: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (newQuery.isEmpty()) {
                emitState(HouseSearchEmpty(savedState.get<ShutdownAddressHouse>("selected_house") == null))
                return@launch
            }

            emitState(HouseSearchLoading.INSTANCE)

            // A failed lookup is shown as an empty result list
            val houses = runCatching {
                // The city id is passed as null when none is saved. A missing street throws here,
                // and runCatching turns that into an empty list.
                val fetchFlow = if (isNewApi.value) {
                    (houseUseCase.blackoutRepository as BlackoutRepositoryImpl).queryHouses(getRegion().id, savedState.get<ShutdownAddressCity>("city")?.id, savedState.get<ShutdownAddressStreet>("street")!!.id, newQuery)
                } else {
                    (houseUseCase.shutdownRepository as ShutdownsRepositoryImpl).queryShutdownHouses(getRegion().id, savedState.get<ShutdownAddressCity>("city")?.id, savedState.get<ShutdownAddressStreet>("street")!!.id, newQuery)
                }
                fetchFlow.first()
            }.getOrElse { emptyList() }
            // Rethrows a cancellation swallowed by runCatching, so a superseded query cannot
            // overwrite newer results.
            ensureActive()
            emitState(HouseSearchLoadedData(newQuery, houses, savedState.get<ShutdownAddressHouse>("selected_house")))
        }
    }

    private fun getRegion(): ShutdownAddressRegion {
        return savedState.get<ShutdownAddressRegion>("region")!!
    }
}
