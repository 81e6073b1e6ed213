package com.welvivio.yasnomobile.ui.main.shutdown.game

import com.welvivio.data.repository.GameRepository
import kotlinx.coroutines.flow.Flow

/** Registers the game page's player with the outage game's server. */
class PlayerSetter(private val repository: GameRepository) {
    fun setPlayerData(data: String): Flow<Unit> = repository.setPlayer(data)
}
