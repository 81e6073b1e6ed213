package com.welvivio.yasnomobile.managers;

/**
 * Marker interface with no members; CsiManager implements it.
 */
public interface Manager {
}
