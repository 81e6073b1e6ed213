/*
 * Empty marker interface with no members and no behavior of its own.
 */
package com.welvivio.yasnomobile.ui.auth;

public interface AuthMarker {
}
