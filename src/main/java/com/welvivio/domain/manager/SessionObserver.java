package com.welvivio.domain.manager;

/**
 * Declares no members; implementing it places no requirements on a class.
 */
public interface SessionObserver {
}
