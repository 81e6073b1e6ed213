/*
 * Checks the period figures of Statistic: the highest and lowest monthly consumption, the highest
 * amount paid, and the average month. It also checks StatisticMonth's forecast window and
 * StatisticPeriod's month coverage. The shared statistic holds three months whose zones differ, so
 * the average shows how a zone missing from a month is counted.
 */
package com.welvivio.domain.models.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_common.TariffZoneType;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The consumption statistics figures. */
public class StatisticTest {

    /**
     * Builds a month from the given zones and an optional forecast, with the other fields left
     * null.
     */
    private static StatisticMonth month(Double forecast, StatisticZone... zones) {
        return new StatisticMonth(Arrays.asList(zones), null, null, null, null, forecast, true);
    }

    /**
     * The months sum to 130, 80 and 30 consumed. The paid amounts are 50 + 10 = 60 in the first
     * month and 40 in the second, and null in the third.
     */
    private final Statistic statistic = new Statistic(CustomerType.Consumer, ServiceType.Electricity,
            Arrays.asList(
                    month(null, new StatisticZone(TariffZoneType.Day, 100.0, 50.0),
                            new StatisticZone(TariffZoneType.Night, 30.0, 10.0)),
                    month(200.0, new StatisticZone(TariffZoneType.Day, 80.0, 40.0)),
                    month(null, new StatisticZone(TariffZoneType.Night, 30.0, null))),
            null, null, null, null);

    @Test
    public void theMaximumTakesAForecastAboveTheConsumption() {
        // The maximum takes the second month's forecast of 200 over the highest sum of 130. The
        // minimum is the third month's 30, and the highest paid is the first month's 60, despite
        // the null paid in the third month.
        assertEquals(200.0, statistic.getMaxConsumedOfPeriod(), 0.0);
        assertEquals(30.0, statistic.getMinConsumedOfPeriod(), 0.0);
        assertEquals(60.0, statistic.getMaxPaidOfPeriod(), 0.0);
    }

    @Test
    public void theAverageMonthDividesEachZoneByAllMonths() {
        // Day is (100 + 80) / 3 = 60 and Night is (30 + 30) / 3 = 20. Each zone is divided by all
        // three months, including a month that lacks that zone.
        List<StatisticZone> stats = statistic.getAverageMonthStatistic().getStats();
        Map<TariffZoneType, Double> consumed = new HashMap<>();
        for (StatisticZone zone : stats) {
            consumed.put(zone.getZone(), zone.getConsumedAmount());
        }

        assertEquals(60.0, consumed.get(TariffZoneType.Day), 1e-9);
        assertEquals(20.0, consumed.get(TariffZoneType.Night), 1e-9);
    }

    @Test
    public void aSumWithinHalfTheForecastEitherSideIsInLimits() {
        StatisticMonth withForecast = new StatisticMonth(Collections.emptyList(), null, null, null, null, 100.0, true);

        // With a forecast of 100 the window is 50 to 150, both ends included, so 151 and 49 fall
        // outside. A month with no forecast accepts any sum.
        assertTrue(withForecast.isSumIncludeInLimits(150.0));
        assertFalse(withForecast.isSumIncludeInLimits(151.0));
        assertFalse(withForecast.isSumIncludeInLimits(49.0));
        assertTrue(month(null).isSumIncludeInLimits(1000.0));
    }

    @Test
    public void aRangeWithDataForEachOfItsMonthsIsIncluded() {
        ZonedDateTime january = ZonedDateTime.of(2024, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC);
        // The period runs from the first of January to the first of March.
        StatisticPeriod januaryToMarch = new StatisticPeriod(january, january.plusMonths(2));

        // Dates for January, February and March cover each month of the period, so it is included.
        assertTrue(januaryToMarch.isIncludedInPeriod(Arrays.asList(january, january.plusMonths(1), january.plusMonths(2))));
    }
}
