/*
 * Immutable value holder for one energy order. It records the order's identifiers, product,
 * status, region, operator, supplier, legal data, tariff, metering points, mailing address and
 * timestamps. The constructor null-checks six parameters and stores the rest as given, including
 * null. equals compares all nineteen fields, hashCode folds them into a running value with
 * multiplier 31, and toString lists them. EnergyOrderOnboarding reads these fields to summarise
 * steps, add warnings and decide whether each step is complete.
 */
package energy.onboarding;

import app.tasks.HashCombiner;

import app.address.Address;
import app.tasks.HashCombiner;
import tariff.Tariff;
import unnamed.ComposeHashHelpers;

import com.welvivio.domain.models.energy_common.OrderStatus;
import com.welvivio.domain.models.energy_common.ProductType;
import com.welvivio.domain.models.energy_common.Region;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_order.BusinessEntityType;
import com.welvivio.domain.models.energy_order.business_details.LegalData;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.welvivio.domain.models.energy_order.electricity_provider_settings.SupplierCompany;

public final class EnergyOrder {
    /**
     * Printed as "id" by toString.
     */
    public final int databaseId;
    public final String orderId;
    public final String orderNumber;
    public final ServiceType serviceType;
    public final BusinessEntityType businessEntityType;
    public final ProductType productType;
    public final ZonedDateTime createdOn;
    public final String number;
    /**
     * Only the New status lets onboarding steps be enabled.
     */
    public final OrderStatus orderStatus;
    /**
     * Onboarding treats a non-empty region value as a started order, and skips the provider
     * summary when the region id is 0.
     */
    public final Region region;
    public final DistributionSystemOperator operator;
    public final SupplierCompany supplier;
    public final LegalData legalData;
    public final Tariff tariff;
    /**
     * Raw list; onboarding casts its elements to ElectricityMeteringPoint.
     */
    public final List meteringPoints;
    public final Address mailingAddress;
    public final ZonedDateTime modifiedOn;
    /**
     * Non-null means a tariff reset is pending: onboarding adds a warning and treats the tariff
     * step as incomplete.
     */
    public final ZonedDateTime tariffResetOn;
    public final ZonedDateTime submittedOn;

    /**
     * The ArrayList argument is stored by reference as the List field.
     */
    public EnergyOrder(int databaseId, String orderId, String orderNumber, ServiceType serviceType,
            BusinessEntityType businessEntityType, ProductType productType,
            ZonedDateTime createdOn, String number, OrderStatus orderStatus, Region region,
            DistributionSystemOperator operator, SupplierCompany supplier,
            LegalData legalData, Tariff tariff, ArrayList meteringPoints,
            Address mailingAddress, ZonedDateTime modifiedOn, ZonedDateTime tariffResetOn,
            ZonedDateTime submittedOn) {
        // Only orderId, serviceType, businessEntityType, productType, number and orderStatus are
        // checked here; every other argument may be null.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(businessEntityType, "businessEntityType");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");
        this.databaseId = databaseId;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.serviceType = serviceType;
        this.businessEntityType = businessEntityType;
        this.productType = productType;
        this.createdOn = createdOn;
        this.number = number;
        this.orderStatus = orderStatus;
        this.region = region;
        this.operator = operator;
        this.supplier = supplier;
        this.legalData = legalData;
        this.tariff = tariff;
        this.meteringPoints = meteringPoints;
        this.mailingAddress = mailingAddress;
        this.modifiedOn = modifiedOn;
        this.tariffResetOn = tariffResetOn;
        this.submittedOn = submittedOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyOrder)) {
            return false;
        }
        EnergyOrder other = (EnergyOrder) obj;
        int otherId = other.databaseId;
        // Enums are compared by identity, and the remaining fields with the null-tolerant
        // Intrinsics.areEqual.
        return this.databaseId == otherId &&
                Intrinsics.areEqual(orderId, other.orderId) &&
                Intrinsics.areEqual(orderNumber, other.orderNumber) &&
                serviceType == other.serviceType &&
                businessEntityType == other.businessEntityType &&
                productType == other.productType &&
                Intrinsics.areEqual(createdOn, other.createdOn) &&
                Intrinsics.areEqual(number, other.number) &&
                orderStatus == other.orderStatus &&
                Intrinsics.areEqual(region, other.region) &&
                Intrinsics.areEqual(operator, other.operator) &&
                Intrinsics.areEqual(supplier, other.supplier) &&
                Intrinsics.areEqual(legalData, other.legalData) &&
                Intrinsics.areEqual(tariff, other.tariff) &&
                Intrinsics.areEqual(meteringPoints, other.meteringPoints) &&
                Intrinsics.areEqual(mailingAddress, other.mailingAddress) &&
                Intrinsics.areEqual(modifiedOn, other.modifiedOn) &&
                Intrinsics.areEqual(tariffResetOn, other.tariffResetOn) &&
                Intrinsics.areEqual(submittedOn, other.submittedOn);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash to the running value, which is then multiplied by 31, with 0
        // for a null field; for example, databaseId 5 starts the value at 155.
        int c = Integer.hashCode(databaseId) * 31;
        // The helper calls fold orderId, serviceType, number and meteringPoints into the running
        // value in place of the inline pattern.
        int c2 = (ComposeHashHelpers.combineStringHash(orderId, c, 31) + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
        int c3 = HashCombiner.hashStep(serviceType, c2, 31);
        int c4 = ((c3 + businessEntityType.hashCode()) * 31 + productType.hashCode()) * 31;
        int c5 = ComposeHashHelpers.combineStringHash(number, (c4 + (createdOn == null ? 0 : createdOn.hashCode())) * 31, 31);
        // region and operator are hashed without a null test, so hashing requires both to be set.
        int x = ((c5 + orderStatus.hashCode()) * 31 + region.hashCode()) * 31;
        x = (x + operator.hashCode()) * 31;
        x = (x + (supplier == null ? 0 : supplier.hashCode())) * 31;
        x = (x + (legalData == null ? 0 : legalData.hashCode())) * 31;
        x = (x + (tariff == null ? 0 : tariff.hashCode())) * 31;
        x = HashCombiner.hashStep(meteringPoints, x, 31);
        x = (x + (mailingAddress == null ? 0 : mailingAddress.hashCode())) * 31;
        x = (x + (modifiedOn == null ? 0 : modifiedOn.hashCode())) * 31;
        x = (x + (tariffResetOn == null ? 0 : tariffResetOn.hashCode())) * 31;
        // The last field is added without a final multiplication.
        return x + (submittedOn != null ? submittedOn.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EnergyOrder(id=" + this.databaseId + ", orderId=" + this.orderId + ", orderNumber=" + this.orderNumber + ", serviceType=" + this.serviceType + ", businessEntityType=" + this.businessEntityType + ", productType=" + this.productType + ", createdOn=" + this.createdOn + ", number=" + this.number + ", orderStatus=" + this.orderStatus + ", region=" + this.region + ", operator=" + this.operator + ", supplier=" + this.supplier + ", legalData=" + this.legalData + ", tariff=" + this.tariff + ", meteringPoints=" + this.meteringPoints + ", mailingAddress=" + this.mailingAddress + ", modifiedOn=" + this.modifiedOn + ", tariffResetOn=" + this.tariffResetOn + ", submittedOn=" + this.submittedOn + ")";
    }
}
