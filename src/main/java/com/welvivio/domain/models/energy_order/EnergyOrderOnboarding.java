/*
 * Wraps one EnergyOrder and turns it into onboarding progress: the constructor validates every
 * metering point against the tariff capacity and caches whether any point's consumption is over
 * that limit. buildProgressSteps then walks ProgressStepName in declaration order. For each step
 * it produces a summary string, the warnings that apply and an enabled flag. A step is enabled
 * only while the order status is New and every earlier step has passed its completeness check.
 * Equality, hashing and toString depend on the order alone.
 */
package com.welvivio.domain.models.energy_order;

import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_order.business_details.LegalData;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityConsumptionForecast;
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import charts.ForecastCharts;
import app.tasks.HashCombiner;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import energy.onboarding.EicDuplicateWarning;
import energy.onboarding.EnergyOrder;
import energy.onboarding.MeteringPointElectricityConsumptionLimit;
import energy.onboarding.ProgressStep;
import energy.onboarding.TariffResetWarning;
import tariff.Tariff;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyOrderOnboarding {
    public final EnergyOrder order;
    /**
     * Computed once in the constructor from the validated points and reused by buildProgressSteps
     * for both the limit warning and the completeness of the metering-point step.
     */
    public final boolean anyConsumptionOverLimit;

    public EnergyOrderOnboarding(EnergyOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        // this.order must already be assigned here, because validateMeteringPoints reads it.
        ArrayList validatedPoints = validateMeteringPoints();
        // With no metering points the flag stays false, so an order without points never reports
        // an over-limit warning.
        boolean hasPoints = !validatedPoints.isEmpty();
        boolean overLimit = false;
        if (hasPoints) {
            Iterator it = validatedPoints.iterator();
            while (it.hasNext()) {
                if (((com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint) it.next()).isAnyElectricityConsumptionOverLimit()) {
                    overLimit = true;
                    break;
                }
            }
        }
        this.anyConsumptionOverLimit = overLimit;
    }

    public final boolean isStarted() {
        EnergyOrder order = this.order;
        Tariff tariff = order.tariff;
        // A tariff counts only when both its billing id and actual tariff id are set; a tariff
        // object with either id missing does not count.
        boolean hasTariff = tariff != null && tariff.tariffBillingId != null && tariff.actualTariffId != null;
        // An order counts as started once it has a non-empty region value or a fully identified
        // tariff.
        return order.region.getValue().length() > 0 || hasTariff;
    }

    public final int getConsumptionLimit() {
        Tariff tariff = this.order.tariff;
        // Returns 0 when there is no tariff or the tariff has no capacity; otherwise it unboxes
        // the capacity.
        return (tariff == null || tariff.capacity == null) ? 0 : tariff.capacity;
    }

    public final ArrayList<ElectricityMeteringPoint> validateMeteringPoints() {
        EnergyOrder order = this.order;
        Iterable<com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint> points = order.meteringPoints;
        // Presized to the collection's size, or 10 if the points are not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint it : points) {
            // The grouping covers all of the order's metering points, not just it, so each point
            // is validated against month groups built from the whole order.
            java.util.LinkedHashMap groupedForecasts = ForecastCharts.groupForecastsByMonth(order.meteringPoints);
            // The list collects the point returned by the validation call, one entry per input
            // point, in input order.
            ElectricityMeteringPoint validateForecastAmountsByTariffLimit = it.validateForecastAmountsByTariffLimit(groupedForecasts, getConsumptionLimit());
            arrayList.add(validateForecastAmountsByTariffLimit);
        }
        return arrayList;
    }

    public final ArrayList<ProgressStep> buildProgressSteps() {
        String filledData;
        ArrayList steps = new ArrayList();
        // Starts true so the first step can be enabled; after that it carries the result of the
        // completeness check of the step just added.
        boolean previousComplete = true;
        for (ProgressStepName stepName : ProgressStepName.values()) {
            switch (stepName.ordinal()) {
                case 1:
                    Tariff tariff = this.order.tariff;
                    filledData = tariff != null ? tariff.tariffShortName : null;
                    break;
                case 3:
                    Iterable<ElectricityMeteringPoint> points = this.order.meteringPoints;
                    ArrayList pointNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                    for (ElectricityMeteringPoint electricityMeteringPoint : points) {
                        pointNames.add(electricityMeteringPoint.getName());
                    }
                    // Separator ", ", with empty prefix and postfix and limit -1, which means no
                    // truncation, so points named A and B give "A, B".
                    filledData = CollectionsKt.joinToString(pointNames, ", ", "", "", -1, "...", null);
                    break;
                case 4:
                    filledData = null;
                    break;
                case 0:
                    // A region id of 0 leaves the provider step without a summary. Any other id
                    // yields the supplier name (empty if absent), a newline and the operator
                    // value.
                    if ((this.order.region.getId().intValue() == 0 ? 0 : 1) != 0) {
                        SupplierCompany supplier = this.order.supplier;
                        String supplierName = supplier != null ? supplier.name : null;
                        if (supplierName == null) {
                            supplierName = "";
                        }
                        filledData = HashCombiner.concat(supplierName, "\n", this.order.operator.getValue());
                        break;
                    } else {
                        filledData = null;
                        break;
                    }
                case 2:
                    LegalData legalData = this.order.legalData;
                    filledData = legalData != null ? legalData.getBusinessName() : null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A fresh list per step; only TARIFF_PLANS and METERING_POINTS can receive warnings,
            // since the other ordinals match no case below.
            ArrayList zavodErrors = new ArrayList();
            switch (stepName.ordinal()) {
                case 1:
                    // A pending tariff reset both adds this warning and, further down, makes the
                    // tariff step incomplete.
                    if (this.order.tariffResetOn != null) {
                        zavodErrors.add(TariffResetWarning.INSTANCE);
                        break;
                    }
                    break;
                case 3:
                    Iterable meteringPoints = this.order.meteringPoints;
                    boolean hasDuplicate = false;
                    // An empty collection is skipped without iterating, so it yields no duplicate
                    // warning.
                    if (!(meteringPoints instanceof Collection) || !((Collection) meteringPoints).isEmpty()) {
                        Iterator it = meteringPoints.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((ElectricityMeteringPoint) it.next()).getHasEicDuplicateInSentOrderError()) {
                                    hasDuplicate = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (hasDuplicate) {
                        zavodErrors.add(EicDuplicateWarning.INSTANCE);
                    }
                    // The limit warning needs a tariff as well as an over-limit point; it carries
                    // getConsumptionLimit, which is 0 when the tariff has no capacity.
                    if (this.order.tariff != null && this.anyConsumptionOverLimit) {
                        zavodErrors.add(new MeteringPointElectricityConsumptionLimit(getConsumptionLimit()));
                        break;
                    }
                    break;
            }
            // Any status other than New disables every step, whatever data is filled in.
            boolean isStepEnabled = this.order.orderStatus == OrderStatus.New && previousComplete;
            steps.add(new ProgressStep(stepName, filledData, zavodErrors, isStepEnabled));
            // The next step stays enabled only while every step so far is complete.
            if (previousComplete) {
                // Each case ends with continue, which skips the reset below; the switch runs only
                // while all earlier steps were complete.
                switch (stepName.ordinal()) {
                    case 0:
                        String value = this.order.region.getValue();
                        String operatorValue = this.order.operator.getValue();
                        SupplierCompany supplier = this.order.supplier;
                        String supplierName = supplier != null ? supplier.name : null;
                        // The provider step is complete only when region value, operator value and
                        // supplier name are all non-empty.
                        previousComplete = value.length() > 0 && operatorValue.length() > 0
                                && !(supplierName == null || supplierName.length() == 0);
                        continue;
                    case 1:
                        Tariff tariff = this.order.tariff;
                        // For example, a tariff with both ids but a non-null tariffResetOn is
                        // incomplete, so METERING_POINTS and DOCUMENTS become disabled.
                        previousComplete = (tariff == null || tariff.tariffBillingId == null || tariff.actualTariffId == null) ? false : this.order.tariffResetOn == null;
                        continue;
                    case 2:
                        previousComplete = this.order.legalData != null;
                        continue;
                    case 3:
                        // At least one metering point is required; with none, control drops to the
                        // false assignment below.
                        boolean isEmpty = validateMeteringPoints().isEmpty();
                        if (!isEmpty) {
                            ArrayList pointsToCheck = validateMeteringPoints();
                            boolean allIdentified = true;
                            // Every point needs both a non-empty name and a non-empty EIC; the
                            // first point missing either ends the check.
                            for (ElectricityMeteringPoint point : (ArrayList<ElectricityMeteringPoint>) pointsToCheck) {
                                String pointName = point.getName();
                                if (pointName == null || pointName.length() == 0) {
                                    allIdentified = false;
                                    break;
                                }
                                String eic = point.getEic();
                                if (eic == null || eic.length() == 0) {
                                    allIdentified = false;
                                    break;
                                }
                            }

                            if (allIdentified) {
                                ArrayList pointsWithForecasts = validateMeteringPoints();
                                ArrayList forecasts = new ArrayList();
                                // Forecasts of all points are gathered into one flat list before
                                // the amount check.
                                for (ElectricityMeteringPoint point : (ArrayList<ElectricityMeteringPoint>) pointsWithForecasts) {
                                    CollectionsKt.addAll(forecasts, point.getConsumptionForecasts());
                                }
                                boolean allAmountsSet = true;
                                for (ElectricityConsumptionForecast electricityConsumptionForecast : (ArrayList<ElectricityConsumptionForecast>) forecasts) {
                                    // A single forecast with amount 0 on any point makes the step
                                    // incomplete, for example two points where one has one zero
                                    // month.
                                    if (electricityConsumptionForecast.getAmount() == 0) {
                                        allAmountsSet = false;
                                        break;
                                    }
                                }
                                // Even with all amounts set, an over-limit consumption keeps the
                                // step incomplete.
                                previousComplete = allAmountsSet && !this.anyConsumptionOverLimit;
                                continue;
                            }
                        }
                        previousComplete = false;
                        continue;
                    case 4:
                        // DOCUMENTS is the last step, so this value is not read again.
                        previousComplete = true;
                        continue;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Reached only when an earlier step was incomplete, so the flag stays false for all
            // remaining steps.
            previousComplete = false;
        }
        return steps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyOrderOnboarding)) {
            return false;
        }
        // Only the order is compared; anyConsumptionOverLimit is computed from it and is not part
        // of equality.
        return Intrinsics.areEqual(this.order, ((EnergyOrderOnboarding) obj).order);
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "EnergyOrderOnboarding(order=" + this.order + ")";
    }

    /**
     * The onboarding steps in the order the user fills them in; buildProgressSteps dispatches on
     * the ordinal.
     */
    public enum ProgressStepName {
        /**
         * The switches in buildProgressSteps match these ordinals 0 to 4, so reordering the
         * constants changes which branch each step takes.
         */
        ELECTRICITY_PROVIDER, TARIFF_PLANS, CUSTOMER_COMPANY, METERING_POINTS, DOCUMENTS
    }
}
