/*
 * Common abstract base for the game's states, typed as GameViewModel events.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public abstract class GameState implements GameViewModel.Event {
}
