/*
 * Searches the localities of the region held in saved state and emits the matches as UI state,
 * starting with an empty query when the model is created. Each new search cancels the one before,
 * and queries of one or two characters skip the lookup.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FindLocalityViewModel(
    private val useCase: TariffPlanSubmitUseCase,
    private val savedState: SavedStateHandle
): BaseViewModel<YourObjectsUiState, Any>(LoadingState.INSTANCE) {

    private var searchJob: Job? = null

    init {
        searchBy("")
    }

    fun searchBy(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // For example "ab" (length 2) emits the empty state, while "" or "abc" go on to the
            // lookup.
            if (query.length in 1..2) {
                emitState(EmptyState.INSTANCE)
                return@launch
            }

            emitState(ErrorState.INSTANCE)
            var localities = listOf<Locality>()

            try {
                val regionId = savedState.get<Int>("regionId")!!
                localities = useCase.getLocalitiesByRegion(regionId, query).first()
            }
            // A failed lookup falls back to an empty list
            catch (t: Throwable){}
            finally {
                val regionName = savedState.get<String>("regionName")!!
                // The finally block also runs when the search is cancelled, so the isActive check
                // stops a superseded search from overwriting newer results.
                if (isActive) emitState(LoadedData(query, localities, regionName, savedState.get<Locality>("locality")))
            }
        }
    }
}
