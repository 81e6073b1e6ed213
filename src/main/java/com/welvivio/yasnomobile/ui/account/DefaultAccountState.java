package com.welvivio.yasnomobile.ui.account;

/**
 * Has no fields of its own, so the single INSTANCE can be shared.
 */
public final class DefaultAccountState extends AccountStateBase {
  public static final DefaultAccountState INSTANCE = new DefaultAccountState();
}
