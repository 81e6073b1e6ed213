/*
 * Declares an interface with no members, so implementers owe no methods.
 */
package com.welvivio.domain.manager;

public interface ConfigChangeListener {
}
