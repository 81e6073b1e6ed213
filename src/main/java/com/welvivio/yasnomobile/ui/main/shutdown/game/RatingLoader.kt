package com.welvivio.yasnomobile.ui.main.shutdown.game

import com.welvivio.data.repository.GameRepository
import kotlinx.coroutines.flow.Flow

/** The outage game's rating of the player's group, for the game page. */
class RatingLoader(private val repository: GameRepository) {
    fun getRating(data: String): Flow<String> = repository.loadRating(data)
}
