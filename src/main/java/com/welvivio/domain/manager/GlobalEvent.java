package com.welvivio.domain.manager;

/**
 * Base type for events such as UpdateRequired; declares no members.
 */
public abstract class GlobalEvent {
}
