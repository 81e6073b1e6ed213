/*
 * Holds one invoice entry: account id, name, address, customer type, service type and its payments
 * list, all final. equals and hashCode compare all six fields. toString prints them in declaration
 * order.
 */
package app.payments;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.payments.EnergyPayment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EnergyPaymentInvoice {
    public final int accountId;
    public final String accountName;
    public final String address;
    public final CustomerType customerType;
    public final ServiceType serviceType;
    public final List<EnergyPayment> payments;

    public EnergyPaymentInvoice(int accountId, String accountName, String address, CustomerType customerType, ServiceType serviceType, List<EnergyPayment> payments) {
        // Only customerType and serviceType go through Intrinsics.checkNotNullParameter. accountName, address and payments
        // do not.
        Intrinsics.checkNotNullParameter(customerType, "customerType");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.accountId = accountId;
        this.accountName = accountName;
        this.address = address;
        this.customerType = customerType;
        this.serviceType = serviceType;
        this.payments = payments;
    }

    @Override
    public String toString() {
        return "EnergyPaymentInvoice(accountId=" + accountId + ", accountName=" + accountName + ", address=" + address + ", customerType=" + customerType + ", serviceType=" + serviceType + ", payments=" + payments + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(accountId);
        // Name and address may be null and then count as 0, matching equals, which treats two
        // nulls as equal.
        result = result * 31 + (accountName == null ? 0 : accountName.hashCode());
        result = result * 31 + (address == null ? 0 : address.hashCode());
        result = result * 31 + customerType.hashCode();
        result = result * 31 + serviceType.hashCode();
        // payments.hashCode() is called directly, so hashCode needs a non-null payments list,
        // although the constructor does not check it.
        result = result * 31 + payments.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnergyPaymentInvoice)) return false;
        EnergyPaymentInvoice that = (EnergyPaymentInvoice) other;
        if (accountId != that.accountId) return false;
        if (!Intrinsics.areEqual(accountName, that.accountName)) return false;
        if (!Intrinsics.areEqual(address, that.address)) return false;
        // Both enum-typed fields are compared by reference rather than with equals.
        if (customerType != that.customerType) return false;
        if (serviceType != that.serviceType) return false;
        if (!Intrinsics.areEqual(payments, that.payments)) return false;
        return true;
    }
}
