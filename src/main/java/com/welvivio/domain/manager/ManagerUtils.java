package com.welvivio.domain.manager;

/**
 * Final and memberless, so it carries no state and cannot be subclassed.
 */
public final class ManagerUtils {
}
