/*
 * Saves CsiData through SaveCsiDataUseCase in viewModelScope and reports the result as
 * FeedbackState values, starting from FeedbackStateSent.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback

import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import csi.SaveCsiDataUseCase
import models.CsiData

class FeedbackViewModel(
    val saveCsiData: SaveCsiDataUseCase
) : BaseViewModel<FeedbackState, Any>(FeedbackStateSent.INSTANCE) {

    fun sendComment(csiData: CsiData) {
        viewModelScope.launch {
            // FeedbackStateFailed is emitted before the save, and FeedbackStateSent replaces it
            // only when execute returns without throwing.
            val sending = FeedbackStateFailed.INSTANCE
            emitState(sending)
            // A failed send is swallowed, as CsiViewModel does, and leaves the first state.
            runCatching {
                saveCsiData.execute(csiData)
                val success = FeedbackStateSent.INSTANCE
                emitState(success)
            }
        }
    }
}
