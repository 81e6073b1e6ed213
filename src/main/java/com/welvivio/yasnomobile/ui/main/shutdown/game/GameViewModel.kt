package com.welvivio.yasnomobile.ui.main.shutdown.game

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import v5.PlayerSetter
import v5.RatingLoader
import v5.ScoreSetter
import v5.StatsLoader

/**
 * Each method passes its raw string to one loader or setter and sends every emitted state to
 * GameStateCollector, which keeps it as the state. Failures become one-off events, not state.
 */
class GameViewModel(
    private val ratingLoader : RatingLoader,
    private val statsLoader: StatsLoader,
    private val playerSetter: PlayerSetter,
    private val scoreSetter: ScoreSetter
) : BaseViewModel<GameState?, GameState>(null) {

    fun getRating(data: String) {
        // Every call starts a new coroutine that is cancelled when the ViewModel is cleared.
        // Repeated calls are not deduplicated and can run at the same time.
        viewModelScope.launch {
            ratingLoader.getRating(data)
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
