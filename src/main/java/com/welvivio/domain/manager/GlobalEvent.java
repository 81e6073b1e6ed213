package com.welvivio.domain.manager;

/**
 * Base type for events such as RefreshSignal; declares no members.
 */
public abstract class GlobalEvent {
}
