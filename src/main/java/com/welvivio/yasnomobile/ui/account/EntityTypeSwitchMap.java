/*
 * Builds, at class load, a table from EntityType ordinal to case number: Account is 1, Order is 2,
 * and any other constant, or one absent at run time, stays 0.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.energy_common.EntityType;

// Ordinal lookup table for switches over EntityType
public abstract class EntityTypeSwitchMap {
  public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$EntityType;

  static {
    int[] types = new int[EntityType.values().length];
    try {
      types[EntityType.Account.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      types[EntityType.Order.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$domain$models$energy_common$EntityType = types;
  }
}
