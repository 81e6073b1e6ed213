/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

public interface GameEvent {

}
