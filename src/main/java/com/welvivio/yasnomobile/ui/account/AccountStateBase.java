/*
 * Abstract root of the account screen states, with no members of its own.
 */
package com.welvivio.yasnomobile.ui.account;

public abstract class AccountStateBase {
}
