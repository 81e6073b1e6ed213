package com.welvivio.yasnomobile.ui.main.shutdown.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each method passes its raw string to one loader or setter and sends every emitted state to
 * GameStateCollector, which keeps it as the state. Failures become one-off events, not state.
 */
class GameViewModel(
    private val ratingLoader : RatingLoader,
    private val statsLoader: StatsLoader,
    private val playerSetter: PlayerSetter,
    private val scoreSetter: ScoreSetter
) : BaseViewModel<GameState?, GameViewModel.Event>(null) {

    /** One-off events for the activity; the error states (ErrorRating, ...) are events too. */
    interface Event {
        /** A script for the page's WebView that hands the page its answer. */
        data class EmitToClient(val javaScriptEmitCall: String) : Event
    }

    /** Each answer goes back to the page as `window.emitToClient(name, data)`. */
    private suspend fun emitToClient(name: String, data: String? = null) {
        val args = if (data == null) JSONObject.quote(name) else JSONObject.quote(name) + ", " + JSONObject.quote(data)
        sendSingleEvent(Event.EmitToClient("window.emitToClient($args)"))
    }

    fun getRating(data: String) {
        // Every call starts a new coroutine that is cancelled when the ViewModel is cleared.
        // Repeated calls are not deduplicated and can run at the same time.
        viewModelScope.launch {
            ratingLoader.getRating(data)
                .onEach { emitToClient("getRating", it) }
                .onStart {
                    Log.d("devuser", "getRating >> onStart >> ")
                }
                .catch {
                    Log.e("devuser", "getRating >> catch >> $it")
                    sendSingleEvent(ErrorRating.INSTANCE)
                }
                .collect(GameStateCollector(this@GameViewModel, 0))
        }
    }

    fun getStats(data: String) {
        viewModelScope.launch {
            statsLoader.getStats(data)
                .onEach { emitToClient("getStats", it) }
                .onStart {
                    Log.d("devuser", "getStats >> onStart >> ")
                }
                .catch {
                    Log.e("devuser", "getStats >> catch >> $it")
                    sendSingleEvent(ErrorStats.INSTANCE)

                }
                .collect(GameStateCollector(this@GameViewModel, 1))
        }
    }

    fun setPlayerData(data: String) {
        viewModelScope.launch {
            playerSetter.setPlayerData(data)
                .onEach { emitToClient("setPlayer") }
                .onStart {
                    Log.d("devuser", "setPlayer >> onStart >> ")
                }
                .catch {
                    Log.e("devuser", "setPlayer >> catch >> $it")
                    sendSingleEvent(ErrorPlayerData.INSTANCE)
                }
                .collect(GameStateCollector(this@GameViewModel, 2))
        }
    }

    fun setScoreData(data: String) {
        viewModelScope.launch {
            scoreSetter.setScoreData(data)
                .onEach { emitToClient("setScore") }
                .onStart {
                    Log.d("devuser", "setScore >> onStart >> ")
                }
                .catch {
                    Log.e("devuser", "setScore >> catch >> $it")
                    sendSingleEvent(ErrorScoreData.INSTANCE)
                }
                .collect(GameStateCollector(this@GameViewModel, 3))
        }
    }
}
