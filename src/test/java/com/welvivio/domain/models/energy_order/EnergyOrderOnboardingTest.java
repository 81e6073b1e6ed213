/*
 * Builds EnergyOrder values with a chosen status, region, tariff, tariff reset date and metering
 * points, passes them to EnergyOrderOnboarding and checks the ProgressStep list from
 * buildProgressSteps. The checks cover the five steps in order, the text each step shows, which
 * steps are enabled and which warnings appear. In a New order the first step is open, and each
 * later step opens only when the one before it is complete. An Approved order shuts every step.
 * The metering-point tests also read anyConsumptionOverLimit, which sums the points' forecasts for
 * a month and compares the total with the tariff's capacity.
 */
package com.welvivio.domain.models.energy_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointEicValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointLocalityValidationError;
import com.welvivio.domain.models.energy_order.metering_point.MeteringPointNameValidationError;
import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;

import energy.onboarding.EnergyOrder;
import energy.onboarding.MeteringPointElectricityConsumptionLimit;
import energy.onboarding.ProgressStep;
import energy.onboarding.TariffResetWarning;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import tariff.Tariff;

/** The onboarding progress list: which steps are filled, enabled and warned. */
public class EnergyOrderOnboardingTest {

    /**
     * One fixed instant serves both as the month of every forecast and as the pending tariff reset
     * date.
     */
    private static final ZonedDateTime JANUARY = ZonedDateTime.parse("2025-01-15T00:00:00+02:00");

    /**
     * The supplier named "Supplier" and the operator named "Operator" are fixed here; the provider
     * step's text is built from these two names.
     */
    private static EnergyOrder order(OrderStatus status, Region region, Tariff tariff, ZonedDateTime tariffResetOn,
            List<ElectricityMeteringPoint> points) {
        return new EnergyOrder(1, "order-1", null, ServiceType.Electricity, BusinessEntityType.LegalEntity,
                ProductType.Onboarding, null, "N-1", status, region,
                new DistributionSystemOperator(3, "Operator"), new SupplierCompany(7, "Supplier"),
                null, tariff, new ArrayList<>(points), null, null, tariffResetOn, null);
    }

    /**
     * A region with id 5 counts as chosen; the second test uses id 0 with an empty name as no
     * region.
     */
    private static Region region() {
        return new Region(5, "Kyiv region", null);
    }

    /**
     * capacity is the limit the consumption tests compare the monthly forecasts against; it may be
     * null.
     */
    private static Tariff tariff(Integer capacity) {
        return new Tariff(10, 11, "Tariff", "Short tariff", capacity, null, null, TradingType.DayAheadOfMarket);
    }

    /**
     * Each point has one January forecast of the given amount and no validation errors, so only
     * the capacity check can raise a warning on the points step.
     */
    private static ElectricityMeteringPoint point(int id, int amount) {
        ElectricityConsumptionForecast forecast = new ElectricityConsumptionForecast(id, amount, JANUARY, false);
        return new ElectricityMeteringPoint(id, Collections.singletonList(forecast), "EIC" + id, "Point " + id,
                null, MeteringPointNameValidationError.None.INSTANCE, MeteringPointEicValidationError.None.INSTANCE,
                MeteringPointLocalityValidationError.None.INSTANCE, false, false, false, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    private static List<ProgressStep> steps(EnergyOrder order) {
        return new EnergyOrderOnboarding(order).buildProgressSteps();
    }

    private static List<Boolean> enabled(List<ProgressStep> steps) {
        List<Boolean> result = new ArrayList<>();
        for (ProgressStep step : steps) {
            result.add(step.enabled);
        }
        return result;
    }

    @Test
    public void providerStepIsFilledAndStepsAfterTheFirstIncompleteOneAreShut() {
        List<ProgressStep> steps = steps(order(OrderStatus.New, region(), null, null, Collections.emptyList()));

        assertEquals(5, steps.size());
        assertEquals(EnergyOrderOnboarding.ProgressStepName.ELECTRICITY_PROVIDER, steps.get(0).stepName);
        // The step's text is the supplier name, a newline, then the operator name.
        assertEquals("Supplier\nOperator", steps.get(0).filledData);
        // The provider step is complete, so the tariff step is open; without a tariff the rest stay shut.
        assertEquals(Arrays.asList(true, true, false, false, false), enabled(steps));
    }

    @Test
    public void noRegionLeavesTheProviderStepEmptyAndIncomplete() {
        // Id 0 with an empty name leaves the provider step incomplete, which shuts every step
        // after the first.
        List<ProgressStep> steps = steps(order(OrderStatus.New, new Region(0, "", null), null, null,
                Collections.emptyList()));

        assertNull(steps.get(0).filledData);
        assertEquals(Arrays.asList(true, false, false, false, false), enabled(steps));
    }

    @Test
    public void onlyANewOrderCanBeEdited() {
        // Even with a region and a tariff filled in, an Approved order enables no step.
        List<ProgressStep> steps = steps(order(OrderStatus.Approved, region(), tariff(100), null,
                Collections.emptyList()));

        assertEquals(Arrays.asList(false, false, false, false, false), enabled(steps));
    }

    @Test
    public void aPendingTariffResetWarnsAndKeepsTheTariffStepIncomplete() {
        // A tariff reset date adds TariffResetWarning to the tariff step while it still shows the
        // short name. The next step then stays shut, so a warned tariff step counts as incomplete.
        List<ProgressStep> steps = steps(order(OrderStatus.New, region(), tariff(100), JANUARY,
                Collections.emptyList()));

        assertEquals(Collections.singletonList(TariffResetWarning.INSTANCE), steps.get(1).errors);
        assertEquals("Short tariff", steps.get(1).filledData);
        assertFalse(steps.get(2).enabled);
    }

    @Test
    public void monthlyForecastsOverTheTariffCapacityWarnOnTheMeteringPointsStep() {
        // 60 + 50 in January across two points exceeds the capacity of 100.
        EnergyOrderOnboarding onboarding = new EnergyOrderOnboarding(order(OrderStatus.New, region(), tariff(100),
                null, Arrays.asList(point(1, 60), point(2, 50))));

        // The constructor sets this flag, so it can be read before buildProgressSteps is called.
        assertTrue(onboarding.anyConsumptionOverLimit);
        @SuppressWarnings("unchecked")
        List<ProgressStep> steps = onboarding.buildProgressSteps();
        // The warning carries the tariff capacity of 100 and sits on the fourth step. That step's
        // text joins the point names with a comma and a space.
        assertEquals(Collections.singletonList(new MeteringPointElectricityConsumptionLimit(100)), steps.get(3).errors);
        assertEquals("Point 1, Point 2", steps.get(3).filledData);
    }

    @Test
    public void monthlyForecastsWithinTheCapacityRaiseNoWarning() {
        // 60 + 40 = 100 equals the capacity and raises no warning, so only a total above the
        // capacity counts as over the limit.
        EnergyOrderOnboarding onboarding = new EnergyOrderOnboarding(order(OrderStatus.New, region(), tariff(100),
                null, Arrays.asList(point(1, 60), point(2, 40))));

        assertFalse(onboarding.anyConsumptionOverLimit);
    }
}
