/*
 * Loaded screen state pairing the tariff plans info with the index of the chosen payment type
 * group. hasTradingTypes checks that index against the info's groups, and equals and hashCode use
 * both fields.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPaymentTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends TariffPlansNewState {
    public final ExtendedTariffPlansInfo plansInfo;
    /**
     * Index into plansInfo.getPaymentTypeGroups(); it is not range-checked here, so it may point
     * past the list.
     */
    public final int selectedPaymentType;

    public LoadedState(int selectedPaymentType, ExtendedTariffPlansInfo extendedTariffPlansInfo) {
        Intrinsics.checkNotNullParameter(extendedTariffPlansInfo, "extendedTariffPlansInfo");
        this.selectedPaymentType = selectedPaymentType;
        this.plansInfo = extendedTariffPlansInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        if (this.selectedPaymentType != loadedState.selectedPaymentType || !Intrinsics.areEqual(this.plansInfo, loadedState.plansInfo)) {
            return false;
        }
        return true;
    }

    // True when the selected payment type group exists and has trading type groups.
    public final boolean hasTradingTypes() {
        List tradingTypeGroup;
        // getOrNull yields null for an index below zero or at or past the list size. For example,
        // index 3 on a two-group list gives null, which then counts as having no trading types.
        ExtendedTariffPaymentTypeGroup paymentTypeGroup = (ExtendedTariffPaymentTypeGroup) kotlin.collections.CollectionsKt.getOrNull(this.plansInfo.getPaymentTypeGroups(), this.selectedPaymentType);
        if (paymentTypeGroup == null || (tradingTypeGroup = paymentTypeGroup.getTradingTypeGroup()) == null) {
            tradingTypeGroup = EmptyList.INSTANCE;
        }
        // true ^ x is a logical not, so the result is true only for a non-empty list.
        return true ^ ((Collection) tradingTypeGroup).isEmpty();
    }

    @Override
    public int hashCode() {
        // Worked example: a plansInfo hash of 100 and a selectedPaymentType of 2 give 100 + 2*31 =
        // 162.
        return this.plansInfo.hashCode() + (Integer.hashCode(this.selectedPaymentType) * 31);
    }

    @Override
    public String toString() {
        return "LoadedData(selectedPaymentType=" + this.selectedPaymentType + ", extendedTariffPlansInfo=" + this.plansInfo + ")";
    }
}
