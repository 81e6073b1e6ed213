/*
 * Base type for account screen states such as Idle, Loading and LoadedData.
 */
package com.welvivio.yasnomobile.ui.account;

public abstract class AccountState {
}
