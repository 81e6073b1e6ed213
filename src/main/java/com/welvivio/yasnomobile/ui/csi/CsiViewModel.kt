/*
 * Holds survey answers that the UI fills in, saves them through SaveCsiDataUseCase and emits the
 * next state, starting from CsiChoiceResult.POSITIVE.
 */
package com.welvivio.yasnomobile.ui.csi

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.CsiEnterSource
import com.welvivio.yasnomobile.managers.CsiManager
import com.welvivio.yasnomobile.managers.Manager
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import models.CsiData
import csi.SaveCsiDataUseCase

class CsiViewModel(

    preferences: CsiManager,
    private val saveCsiData: SaveCsiDataUseCase
) : BaseViewModel<CsiResult, Any>(CsiChoiceResult.POSITIVE) {

    val preferences: Manager = preferences

    var enterSource: CsiEnterSource = CsiEnterSource.Main
    var rating: Int = 0
    var comment: String? = null

    fun sendCsi(isFinish: Boolean) {
        viewModelScope.launch {
            // runCatching drops any save failure, so the state below is emitted whether or not
            // saving succeeded.
            runCatching {
                saveCsiData.execute(CsiData(rating, comment, enterSource))
            }
            // Finishing closes the activity.
            if (isFinish) {
                emitState(CsiDismissResult.INSTANCE)
            } else {
                // Otherwise NEGATIVE is emitted and the activity stays open.
                emitState(CsiChoiceResult.NEGATIVE)
            }
        }
    }
}
