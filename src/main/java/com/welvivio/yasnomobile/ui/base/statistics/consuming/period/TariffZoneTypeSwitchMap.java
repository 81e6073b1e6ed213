/*
 * Maps each TariffZoneType ordinal to a fixed case number, Night 1, Day 2, Peak 3 and AllTime 4,
 * for use by switch statements. A listed constant missing from the enum at run time raises
 * NoSuchFieldError, which is swallowed. Its slot then stays 0, as does the slot of any unlisted
 * constant.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.period;

import com.welvivio.domain.models.energy_common.TariffZoneType;

public abstract class TariffZoneTypeSwitchMap {
   public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$TariffZoneType;

   static {
      int[] values = new int[TariffZoneType.values().length];
      try {
         values[TariffZoneType.Night.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[TariffZoneType.Day.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[TariffZoneType.Peak.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         values[TariffZoneType.AllTime.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$welvivio$domain$models$energy_common$TariffZoneType = values;
   }
}
