/*
 * Declares no methods, so implementers take on no obligations through it.
 */
package com.welvivio.yasnomobile.ui.account;

public interface AccountViewCallbacks {
}
