/*
 * Immutable snapshot of one tariff's identifiers, names, capacity, shipping date, validity period
 * and trading type, compared field by field. Every field may be null except tradingType, which the
 * constructor rejects when null; equals and hashCode rely on that when they use tradingType
 * directly. Both methods cover the same eight fields, so equal tariffs hash alike.
 */
package tariff;

import com.welvivio.domain.models.energy_order.tariff_plans.TradingType;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class Tariff {
    public final Integer tariffBillingId;

    public final Integer actualTariffId;

    public final String tariffName;

    public final String tariffShortName;

    public final Integer capacity;

    public final ZonedDateTime shippingDate;

    public final Integer validityPeriod;

    public final TradingType tradingType;

    public Tariff(Integer tariffBillingId, Integer actualTariffId, String tariffName, String tariffShortName,
            Integer capacity, ZonedDateTime shippingDate, Integer validityPeriod,
            TradingType tradingType) {
        // A null tradingType throws here, before any field is set; the other seven arguments are
        // stored unchecked and may be null.
        Intrinsics.checkNotNullParameter(tradingType, "tradingType");
        this.tariffBillingId = tariffBillingId;
        this.actualTariffId = actualTariffId;
        this.tariffName = tariffName;
        this.tariffShortName = tariffShortName;
        this.capacity = capacity;
        this.shippingDate = shippingDate;
        this.validityPeriod = validityPeriod;
        this.tradingType = tradingType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tariff)) {
            return false;
        }
        Tariff other = (Tariff) o;
        Integer otherTariffBillingId = other.tariffBillingId;
        // Intrinsics.areEqual treats two nulls as equal, so a tariff with no billing ID matches
        // another tariff that also has none.
        if (!Intrinsics.areEqual(this.tariffBillingId, otherTariffBillingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualTariffId, other.actualTariffId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffName, other.tariffName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffShortName, other.tariffShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, other.capacity)) {
            return false;
        }
        // ZonedDateTime equality also compares offset and zone, so the same instant written in two
        // different zones makes the tariffs unequal.
        if (!Intrinsics.areEqual(this.shippingDate, other.shippingDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validityPeriod, other.validityPeriod)) {
            return false;
        }
        // tradingType is compared by reference and is never null here.
        return this.tradingType == other.tradingType;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each nullable field adds 0 when null, and the running value is
        // multiplied by 31 before the next field is added; with every nullable field null the
        // result is just tradingType.hashCode().
        int zero = 0;
        Integer tariffBillingId = this.tariffBillingId;
        int h1 = (tariffBillingId == null ? 0 : tariffBillingId.hashCode()) * 31;
        Integer actualTariffId = this.actualTariffId;
        int h2 = (h1 + (actualTariffId == null ? 0 : actualTariffId.hashCode())) * 31;
        String tariffName = this.tariffName;
        int h3 = (h2 + (tariffName == null ? 0 : tariffName.hashCode())) * 31;
        String tariffShortName = this.tariffShortName;
        int h4 = (h3 + (tariffShortName == null ? 0 : tariffShortName.hashCode())) * 31;
        Integer capacity = this.capacity;
        int h5 = (h4 + (capacity == null ? 0 : capacity.hashCode())) * 31;
        ZonedDateTime shippingDate = this.shippingDate;
        int h6 = (h5 + (shippingDate == null ? 0 : shippingDate.hashCode())) * 31;
        Integer validityPeriod = this.validityPeriod;
        int h7 = (h6 + (validityPeriod != null ? validityPeriod.hashCode() : zero)) * 31;
        return this.tradingType.hashCode() + h7;
    }

    @Override
    public final String toString() {
        return "Tariff(tariffBillingId=" + this.tariffBillingId + ", actualTariffId=" + this.actualTariffId + ", tariffName=" + this.tariffName + ", tariffShortName=" + this.tariffShortName
                + ", capacity=" + this.capacity + ", shippingDate=" + this.shippingDate + ", validityPeriod=" + this.validityPeriod + ", tradingType=" + this.tradingType + ")";
    }
}
