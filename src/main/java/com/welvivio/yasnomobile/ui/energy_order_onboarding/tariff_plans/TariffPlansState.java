package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans;

import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPaymentTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffPlansInfo;
import com.welvivio.domain.models.energy_order.tariff_plans.ExtendedTariffTradingTypeGroup;
import com.welvivio.domain.models.energy_order.tariff_plans.TariffPlan;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The tariff plans screen's state
 */
public abstract class TariffPlansState {

    /**
     * The plans as the screen lists them: the trading type groups of the selected payment type
     * group, or an empty list when that group is missing.
     */
    public static final class Initial extends TariffPlansState {
        public final List<ExtendedTariffTradingTypeGroup> payload;

        /** The plan group whose details sheet is open, or null. */
        public final Details details;

        public Initial(List<ExtendedTariffTradingTypeGroup> payload, Details details) {
            this.payload = payload;
            this.details = details;
        }

        /** The plans of the payment type group at selectedPaymentType, as LoadedState lists them. */
        public static Initial of(int selectedPaymentType, ExtendedTariffPlansInfo info, Details details) {
            List<ExtendedTariffPaymentTypeGroup> groups = info.getPaymentTypeGroups();
            List<ExtendedTariffTradingTypeGroup> payload = selectedPaymentType >= 0 && selectedPaymentType < groups.size()
                ? groups.get(selectedPaymentType).getTradingTypeGroup() : Collections.<ExtendedTariffTradingTypeGroup>emptyList();
            return new Initial(payload, details);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Initial)) return false;
            Initial other = (Initial) obj;
            return Objects.equals(payload, other.payload) && Objects.equals(details, other.details);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(payload) * 31 + Objects.hashCode(details);
        }

        @Override
        public final String toString() {
            return "Initial(payload=" + payload + ", details=" + details + ")";
        }
    }

    /**
     * The details sheet's request: the group's name and the plans, position and dates it shows.
     * Each request is its own value (no equals), so opening the same group again shows the sheet
     * again.
     */
    public static final class Details {
        public final String name;
        public final ShowTariffPlanDetails details;

        public Details(String name, ShowTariffPlanDetails details) {
            this.name = name;
            this.details = details;
        }

        @Override
        public final String toString() {
            return "Details(name=" + name + ", details=" + details + ")";
        }
    }

    /** The plan to confirm in the soon-expired sheet before it is chosen. */
    public static final class OpenSoonExpireBottomSheet extends TariffPlansEvent {
        public final SoonExpiredPlan plan;

        public OpenSoonExpireBottomSheet(SoonExpiredPlan plan) {
            this.plan = plan;
        }

        @Override
        public final String toString() {
            return "OpenSoonExpireBottomSheet(plan=" + plan + ")";
        }
    }

    /** The soon-expired sheet's request: the plan it hands back under its name when continued. */
    public static final class SoonExpiredPlan {
        public final TariffPlan name;

        public SoonExpiredPlan(TariffPlan name) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return "SoonExpiredPlan(name=" + name + ")";
        }
    }

    /** Asks the screen to open the shipping date picker. */
    public static final class OpenShippingDatePicker extends TariffPlansEvent {
        public static final OpenShippingDatePicker INSTANCE = new OpenShippingDatePicker();

        private OpenShippingDatePicker() {
        }

        @Override
        public final String toString() {
            return "OpenShippingDatePicker";
        }
    }
}
