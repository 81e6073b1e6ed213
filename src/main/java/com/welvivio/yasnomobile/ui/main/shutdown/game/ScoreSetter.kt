package com.welvivio.yasnomobile.ui.main.shutdown.game

import com.welvivio.data.repository.GameRepository
import kotlinx.coroutines.flow.Flow

/** Sends a finished game's score to the outage game's server. */
class ScoreSetter(private val repository: GameRepository) {
    fun setScoreData(data: String): Flow<Unit> = repository.setScore(data)
}
