package com.welvivio.yasnomobile.ui.main.shutdown.game

import com.welvivio.data.repository.GameRepository
import kotlinx.coroutines.flow.Flow

/** The player's own stats in the outage game, for the game page. */
class StatsLoader(private val repository: GameRepository) {
    fun getStats(data: String): Flow<String> = repository.loadStats(data)
}
