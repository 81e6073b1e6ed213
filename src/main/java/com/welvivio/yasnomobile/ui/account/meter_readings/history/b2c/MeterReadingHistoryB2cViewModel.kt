/*
 * Loads pages of meter-reading history for one account through the use case and publishes them as
 * UI state. loadHistoryData appends each new page to the list kept in SavedStateHandle, saves the
 * merged LoadedData there, then emits that saved copy. The filter type also lives in
 * SavedStateHandle: the select methods write it, then reload from offset 0, which drops the
 * earlier pages.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welvivio.domain.use_case.energy_personal_accounts.LoadMeterReadingHistoryB2c
import com.welvivio.domain.use_case.energy_personal_accounts.ReadingHistoryType
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cUiState.Idle
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cUiState.LoadedData
import com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c.MeterReadingHistoryB2cUiState.Loading
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import com.welvivio.yasnomobile.utils.AppHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MeterReadingHistoryB2cViewModel(
  val savedState: SavedStateHandle,
  private val historyUseCase: LoadMeterReadingHistoryB2c,

) : BaseViewModel<MeterReadingHistoryB2cUiState, Any>(initialState = Idle) {

  private var loadJob: Job? = null

  val arguments: MeterReadingHistoryB2cArguments
    get() =
      savedState["energy_personal_meter_readings_history_b2c_arguments"]!!

  /**
   * The filter is stored as an enum ordinal; a missing or negative value falls back to
   * WithoutRejected, and a stored n selects values()[n].
   */
  val readingHistoryType: ReadingHistoryType
    get() =
      savedState.get<Int>("reading_history_type")?.takeIf { it >= 0 }
        ?.let { ReadingHistoryType.values()[it] }
        ?: ReadingHistoryType.WithoutRejected

  fun loadHistoryData(offset: Int) {
    val currentState = stateReadOnly.value
    //если загрузка следующей страницы еще не закончилась - ждем, а не вызываем снова

    if (currentState is Loading && offset > 0) return

    // Cancelling here makes a reload from offset 0 stop any page still in flight, so its result
    // never mixes into the new list.
    loadJob?.cancel()
    // The type is read before launch, so the whole load uses the filter in effect when the call
    // was made.
    val historyType = readingHistoryType
    loadJob = viewModelScope.launch {
      //уточняем - это загрузка доп данных или первый вызов
      emitState(Loading(loadMore = offset > 0))

      val accountId = arguments.accountId
      val (totalLoad, loadedHistory) = historyUseCase(
        accountId,
        offset,
        historyType
      )

      // Offset 0 starts from an empty list; any other offset appends to the saved data.
      val currentData = if (offset == 0) null else
        savedState.get<LoadedData>("SAVED_STATE_ENERGY_PERSONAL_METER_READINGS_HISTORY_B2C")
      val history = currentData?.history.orEmpty()
     // New pages go after the saved items, so each later page comes after earlier ones in
     // the list.
     val newAllData = history + loadedHistory

      // The third argument compares the merged size with the total: 20 items loaded out of a total
      // of 20 gives true.
      val newData = LoadedData(
        newAllData,
        historyType,
        newAllData.size >= totalLoad,
        offset == 0
      )

      //сохраняем в store, чтобы восстановилось после сворачивания
      savedState["SAVED_STATE_ENERGY_PERSONAL_METER_READINGS_HISTORY_B2C"] = newData

      viewModelScope.launch {
        savedState.get<LoadedData>("SAVED_STATE_ENERGY_PERSONAL_METER_READINGS_HISTORY_B2C")?.let {
          emitState(it)
        }
      }
    }
  }

  fun selectAll() {
    viewModelScope.launch {
      AppHelpers.saveEnum(savedState, "reading_history_type", ReadingHistoryType.All)
      loadHistoryData(0)
    }

  }

  fun selectWithoutRejected(){
    viewModelScope.launch {
      AppHelpers.saveEnum(savedState, "reading_history_type", ReadingHistoryType.WithoutRejected)
      loadHistoryData(0)
    }
  }

}
