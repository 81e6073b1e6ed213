package com.welvivio.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * The outage game's server: the group rating, the player's stats, the player and a played game.
 * Each takes and returns the payload the game page hands over, as the page encodes it.
 * GameRepositoryImpl implements it.
 */
interface GameRepository {
    fun loadRating(data: String): Flow<String>

    fun loadStats(data: String): Flow<String>

    fun setPlayer(data: String): Flow<Unit>

    fun setScore(data: String): Flow<Unit>
}
