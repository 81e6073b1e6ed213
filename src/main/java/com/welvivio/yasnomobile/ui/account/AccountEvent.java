/*
 * Empty abstract base that the account event classes extend, giving them a shared type.
 */
package com.welvivio.yasnomobile.ui.account;

public abstract class AccountEvent {
}
