/*
 * Three screen states, idle or loading for one of two options; entries lists them in declaration
 * order.
 */
package com.velvetec.ecomsdk.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewState {
   Idle,
   Option1Loading,
   Option2Loading;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
