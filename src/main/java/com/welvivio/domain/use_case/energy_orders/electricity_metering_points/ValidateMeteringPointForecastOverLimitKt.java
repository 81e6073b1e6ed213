package com.welvivio.domain.use_case.energy_orders.electricity_metering_points;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import charts.ForecastCharts;

import java.time.Month;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import util.ListUtilsKt;

public final class ValidateMeteringPointForecastOverLimitKt {
    // Applies the new amount to the metering point's forecast and checks whether
    // the total for that forecast's month exceeds the allowed monthly maximum.
    public static boolean invoke(List orderMeteringPoints, ElectricityMeteringPoint meteringPoint, int forecastIndex,
            int amount, int allowedMonthlyMaximum) {
        // Finds the position of the first point whose id matches, or -1 when none does.
        Iterator iterator = orderMeteringPoints.iterator();
        int meteringPointIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                meteringPointIndex = -1;
                break;
            }
            if (((ElectricityMeteringPoint) iterator.next()).getId() == meteringPoint.getId()) {
                break;
            }
            meteringPointIndex++;
        }
        // A point not in the list (one not yet among the order's points) is checked as one more
        // point of the order, added at the end.
        if (meteringPointIndex == -1) {
            orderMeteringPoints = new ArrayList(orderMeteringPoints);
            orderMeteringPoints.add(meteringPoint);
            meteringPointIndex = orderMeteringPoints.size() - 1;
        }
        LinkedHashMap monthlyAmounts = ForecastCharts.groupForecastsByMonth(ListUtilsKt.replaceAt(orderMeteringPoints,
                meteringPointIndex,
                new MeteringPointForecastReplacer(meteringPoint,
                forecastIndex, amount)));
        // The date is read from orderMeteringPoints itself at the same two indexes, not from the
        // list given to the grouping.
        ZonedDateTime date = ((ElectricityConsumptionForecast) ((ElectricityMeteringPoint) orderMeteringPoints
                .get(meteringPointIndex)).getConsumptionForecasts().get(forecastIndex)).getDate();
        Month month;
        if (date != null) {
            month = date.getMonth();
        } else {
            month = null;
        }
        // A forecast without a date is never reported as over the limit.
        if (month == null) {
            return false;
        }
        Integer monthlyAmount = (Integer) monthlyAmounts.get(month);
        if (monthlyAmount != null) {
            // The comparison is strict. With a maximum of 500, a month total of 500 passes and 501
            // fails.
            return monthlyAmount.intValue() > allowedMonthlyMaximum;
        }
        // A month absent from the grouped totals counts as over the limit.
        return true;
    }
}
