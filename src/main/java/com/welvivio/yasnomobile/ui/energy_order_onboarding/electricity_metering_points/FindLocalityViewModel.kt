/*
 * Searches the localities of one region for a typed query and publishes each outcome as screen
 * state. Every searchBy call cancels the previous job, so only the newest query can reach
 * LoadedState. The region id, region name and chosen locality come from the saved-state handle.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.energy_common.Locality
import com.welvivio.domain.use_case.energy_orders.TariffPlanSubmitUseCase
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class FindLocalityViewModel(
    val useCase: TariffPlanSubmitUseCase,
    val savedState: SavedStateHandle
) : BaseViewModel<MeteringPointsState, Any>(InitialState.INSTANCE) {

    private var searchJob: Job? = null

    init {
        // An empty query has length 0, outside 1..2, so creating the model runs a full search of
        // the region.
        searchBy("")
    }
    fun searchBy(query: String){
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Queries of one or two characters are not searched
            if (query.length in 1..2) {
                emitState(LoadingState.INSTANCE)
                return@launch
            }
            emitState(EmptyState.INSTANCE)

            val result = try {
                val regionId = savedState.get<Int>("regionId")!!
                useCase.repository.getLocalitiesByRegion(regionId, query).first()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
            emitState(
                LoadedState(
                    query,
                    result,
                    savedState.get<String>("regionName")!!,
                    savedState.get<Locality>("locality")
                )
            )
        }
    }
}
