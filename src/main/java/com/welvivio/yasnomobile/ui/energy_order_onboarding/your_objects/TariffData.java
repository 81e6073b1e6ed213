/*
 * Tariff snapshot held in final fields: name, limit, trading type and a list of metering points,
 * with value equality over all four. The no-argument constructor gives a blank default of empty
 * name, zero limit, TradingType.Unknown and an empty list. The main constructor rejects null for
 * the name, the trading type and the list; the limit is a plain int with no range check.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class TariffData extends TariffDataState {

    public final String tariffName;

    public final int tariffLimit;

    public final TradingType tariffTradingType;

    public final List meteringPoints;

    public TariffData() {
        this("", 0, TradingType.Unknown, EmptyList.INSTANCE);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iCombineIntHash = ComposeHashHelpers.combineIntHash(this.tariffLimit, this.tariffName.hashCode() * 31, 31);
        int iHashCode = this.tariffTradingType.hashCode();
        // The hash mixes all four fields, and equals compares the same four, so equal instances
        // hash alike.
        return this.meteringPoints.hashCode() + ((iCombineIntHash + iHashCode) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text form is labelled Data(...), not TariffData(...).
        return "Data(tariffName=" + this.tariffName + ", tariffLimit=" + this.tariffLimit + ", tariffTradingType=" + this.tariffTradingType + ", meteringPoints=" + this.meteringPoints + ")";
    }

    public TariffData(String str, int i, TradingType tradingType, List list) {
        Intrinsics.checkNotNullParameter(str, "tariffName");
        Intrinsics.checkNotNullParameter(tradingType, "tariffTradingType");
        Intrinsics.checkNotNullParameter(list, "meteringPoints");
        this.tariffName = str;
        this.tariffLimit = i;
        this.tariffTradingType = tradingType;
        this.meteringPoints = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TariffData)) {
            return false;
        }
        TariffData tariffData = (TariffData) obj;
        if (!Intrinsics.areEqual(this.tariffName, tariffData.tariffName)) {
            return false;
        }
        if (this.tariffLimit != tariffData.tariffLimit) {
            return false;
        }
        // Trading types are compared by identity rather than with equals.
        if (this.tariffTradingType != tariffData.tariffTradingType) {
            return false;
        }
        // List equality is element by element, so two separate lists holding equal points still
        // match.
        if (!Intrinsics.areEqual(this.meteringPoints, tariffData.meteringPoints)) {
            return false;
        }
        return true;
    }
}
