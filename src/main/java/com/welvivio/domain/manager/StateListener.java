package com.welvivio.domain.manager;

/**
 * Declares no members, so implementers need supply nothing extra.
 */
public interface StateListener {
}
