/*
 * Maps each MeteringPointField ordinal to a fixed case number from 1 to 3 for switch statements. A
 * constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import com.welvivio.domain.use_case.energy_orders.electricity_metering_points.MeteringPointField;

public abstract class MeteringPointFieldSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$use_case$energy_orders$electricity_metering_points$MeteringPointField;

    static {
        // The array is sized from values(), so any constant not set below, or skipped, keeps 0.
        int[] map = new int[MeteringPointField.values().length];
        try {
            map[MeteringPointField.EIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MeteringPointField.FORECASTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MeteringPointField.LOCALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$use_case$energy_orders$electricity_metering_points$MeteringPointField = map;
    }
}
