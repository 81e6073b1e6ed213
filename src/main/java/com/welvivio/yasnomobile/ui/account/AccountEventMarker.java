/*
 * Empty marker interface that declares no members of its own.
 */
package com.welvivio.yasnomobile.ui.account;

public interface AccountEventMarker {
}
