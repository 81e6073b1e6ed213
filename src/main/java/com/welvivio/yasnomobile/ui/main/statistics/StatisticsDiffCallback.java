/*
 * Supplies DiffUtil comparisons for two list types, and classId picks which one. With 0 the items
 * are Statistic, and both checks return false, so DiffUtil treats every old and new item as
 * different. With any other value the items are ExtendedTariffTradingTypeGroup, and both the
 * identity and the contents checks use equals.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;
import com.welvivio.domain.models.statistics.Statistic;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsDiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 for Statistic lists, and any other value for ExtendedTariffTradingTypeGroup lists.
     */
    public final int $r8$classId;

    public StatisticsDiffCallback(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        if (classId == 0) {
            Statistic statistic = (Statistic) obj;
            Statistic statistic2 = (Statistic) obj2;
            return false;
        }
        ExtendedTariffTradingTypeGroup extendedTariffTradingTypeGroup = (ExtendedTariffTradingTypeGroup) obj;
        ExtendedTariffTradingTypeGroup extendedTariffTradingTypeGroup2 = (ExtendedTariffTradingTypeGroup) obj2;
        // Identity and contents use the same equals, so a matched item is never reported as
        // changed, only as kept or replaced.
        return Intrinsics.areEqual(extendedTariffTradingTypeGroup, extendedTariffTradingTypeGroup2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        if (classId == 0) {
            Statistic statistic = (Statistic) obj;
            Statistic statistic2 = (Statistic) obj2;
            return false;
        }
        ExtendedTariffTradingTypeGroup extendedTariffTradingTypeGroup = (ExtendedTariffTradingTypeGroup) obj;
        ExtendedTariffTradingTypeGroup extendedTariffTradingTypeGroup2 = (ExtendedTariffTradingTypeGroup) obj2;
        return Intrinsics.areEqual(extendedTariffTradingTypeGroup, extendedTariffTradingTypeGroup2);
    }
}
