package com.welvivio.yasnomobile.ui.csi

import androidx.lifecycle.viewModelScope
import com.welvivio.domain.models.CsiEnterSource
import com.welvivio.yasnomobile.managers.CsiManager
import com.welvivio.yasnomobile.managers.Manager
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import model.CsiData
import usecase.SaveCsiDataUseCase

class CsiViewModel(

    preferences: CsiManager,
    private val saveCsiData: SaveCsiDataUseCase
) : BaseViewModel<CsiResult, Any>(CsiChoiceResult.POSITIVE) {

    override val preferences: Manager = preferences

    var enterSource: CsiEnterSource = CsiEnterSource.Main
    var rating: Int = 0
    var comment: String? = null

    fun sendCsi(isFinish: Boolean) {
        viewModelScope.launch {
            // Save failures are swallowed, and the next state is emitted either way.
            runCatching {
                saveCsiData.save(CsiData(rating, comment, enterSource))
            }
            // Finishing closes the activity; otherwise NEGATIVE makes the activity open the
            // comment dialog.
            if (isFinish) {
                emitState(CsiDismissResult)
            } else {
                emitState(CsiChoiceResult.NEGATIVE)
            }
        }
    }
}
