/*
 * Declares no members, so implementing it only marks a type.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public interface UiAction {
}
