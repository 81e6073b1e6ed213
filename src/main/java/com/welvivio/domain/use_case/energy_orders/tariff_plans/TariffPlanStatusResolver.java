/*
 * Picks one of three UiEvent values for a tariff plans screen from the current day of month and
 * the plan's shipping month change day.
 */
package com.welvivio.domain.use_case.energy_orders.tariff_plans;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo;
import com.welvivio.domain.utils.DateUtilsKt;

import tariff.UiEvent;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class TariffPlanStatusResolver {
  public UiEvent resolveStatus(ExtendedTariffPlansInfo extendedTariffPlansInfo) {
    Intrinsics.checkNotNullParameter(extendedTariffPlansInfo, "extendedTariffPlansInfo");
    ZonedDateTime shippingMonthChangeDay = extendedTariffPlansInfo.getShippingMonthChangeDay();
    // Only days of month are compared, not months or years. With change day 25, the 20th gives
    // secondary while the 10th or 26th give tertiary; a change day of 18 or less never gives
    // secondary, and no change day gives primary.
    int dayOfMonth = DateUtilsKt.nowKiev().getDayOfMonth();
    // From the 18th until the change day a separate state applies.
    return shippingMonthChangeDay == null ? UiEvent.primary
        : dayOfMonth >= 18 && dayOfMonth < shippingMonthChangeDay.getDayOfMonth() ? UiEvent.secondary : UiEvent.tertiary;
  }
}
