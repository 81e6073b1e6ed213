/*
 * When global user-data loading is enabled, reloads statistics on the IO dispatcher in the view
 * model's scope. The Unit argument is ignored, and when loading is disabled nothing happens.
 */
package com.welvivio.yasnomobile.ui.main.home

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.manager.GlobalLoadingUserDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatisticSyncedHandler(private val fragment: HomeFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        if (GlobalLoadingUserDataManager.isLoadingEnabled) {
            val vm = fragment.createViewModel()
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadStatistics()
            }
        }
    }
}
