/*
 * Searches cities within the region held in saved state and publishes each step as a screen state.
 * Every searchBy call cancels the previous job, so only the latest query can emit. Queries of zero
 * to two characters end early. Longer ones emit a loading state, then take the first result from
 * one of two repositories picked by a feature toggle. The cities are then emitted together with
 * the region name and the saved selected city.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.features.FeatureToggles
import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.domain.models.shutdown.ShutdownAddressCity
import com.welvivio.domain.models.shutdown.ShutdownAddressRegion
import com.welvivio.domain.use_case.shutdowns.ShutdownFlowSelector
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FindCityViewModel(
    private val cityUseCase: ShutdownFlowSelector,
    val savedState: SavedStateHandle,
    private val featureChecker: FeatureToggles,
): BaseViewModel<CitySearchState, Any>(IdleState.instance) {

    val regionName: Lazy<String> = lazy {
        savedState.get<ShutdownAddressRegion>("region")!!.name
    }

    /**
     * The toggle is read on first use and kept for the life of the view model.
     */
    private val isNewApi = lazy { featureChecker.isEnabled(Feature.NewShutdownScheduleApi) }

    private var searchJob: Job? = null

    fun searchBy(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            if (query.isEmpty()) {
                // The flag is true when no city has been selected yet.
                emitState(EmptyState(savedState.get<ShutdownAddressCity>("selected_city") == null))
                return@launch
            }

            // For example "ab" stops here, while "abc" goes on to the lookup.
            if (query.length in 1..2) {
                emitState(InsufficientCharactersState.instance)
                return@launch
            }

            emitState(CitySearchLoading.INSTANCE)

            // A failed lookup is shown as an empty result list
            val cities = runCatching {
                val regionId = savedState.get<ShutdownAddressRegion>("region")!!.id
                if (isNewApi.value) {
                    (cityUseCase.blackoutRepository as BlackoutRepositoryImpl).queryCities(regionId, query).first()
                } else {
                    (cityUseCase.shutdownRepository as ShutdownsRepositoryImpl).queryShutdownCities(regionId, query).first()
                }
            }.getOrElse { emptyList() }
            // runCatching also catches cancellation, so this rethrows it and keeps a superseded
            // search from emitting stale results.
            ensureActive()
            val selectedCity = savedState.get<ShutdownAddressCity>("selected_city")
            emitState(LoadedDataState(query, regionName.value, cities, selectedCity))
        }
    }
}
