package com.welvivio.yasnomobile.managers;

/**
 * Marker interface with no members; CsiManagerImpl implements it.
 */
public interface Manager {
}
