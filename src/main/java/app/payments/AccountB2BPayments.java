/*
 * Holds an account's id, service type, current, future and over payments, and a flag for whether
 * it can be paid, as an AccountPayments. Every field is final. copyObj makes a new instance that
 * differs only in service type. equals and hashCode both cover all six fields, so equal objects
 * hash alike.
 */
package app.payments;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.payments.EnergyPayment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountB2BPayments implements app.payments.AccountPayments {
    public final int accountId;
    public final ServiceType accountApplicationType;
    public final List<EnergyPayment> currentPayments;
    /**
     * Raw List types, so the element type of future and over payments is not checked here.
     */
    public final List futurePayments;
    public final List overPayments;
    public final boolean canBePaid;

    public AccountB2BPayments(int accountId, ServiceType accountApplicationType, List currentPayments, List futurePayments, List overPayments, boolean canBePaid) {
        // Each reference argument goes to Intrinsics.checkNotNullParameter with its name before any field is set. accountId
        // and canBePaid are primitives and get no such call.
        Intrinsics.checkNotNullParameter(accountApplicationType, "accountApplicationType");
        Intrinsics.checkNotNullParameter(currentPayments, "currentPayments");
        Intrinsics.checkNotNullParameter(futurePayments, "futurePayments");
        Intrinsics.checkNotNullParameter(overPayments, "overPayments");
        this.accountId = accountId;
        this.accountApplicationType = accountApplicationType;
        this.currentPayments = currentPayments;
        this.futurePayments = futurePayments;
        this.overPayments = overPayments;
        this.canBePaid = canBePaid;
    }

    @Override
    public app.payments.AccountPayments copyObj(ServiceType accountApplicationType) {
        Intrinsics.checkNotNullParameter(accountApplicationType, "accountApplicationType");
        return new AccountB2BPayments(accountId, accountApplicationType, currentPayments, futurePayments, overPayments, canBePaid);
    }

    @Override
    public int getAccountId() {
        return accountId;
    }

    @Override
    public ServiceType getAccountApplicationType() {
        return accountApplicationType;
    }

    @Override
    public String toString() {
        return "AccountB2BPayments(accountId=" + accountId + ", accountApplicationType=" + accountApplicationType + ", currentPayments=" + currentPayments + ", futurePayments=" + futurePayments + ", overPayments=" + overPayments + ", canBePaid=" + canBePaid + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the id and folds in each later field in declaration order, multiplying by 31
        // each step.
        int result = Integer.hashCode(accountId);
        result = result * 31 + accountApplicationType.hashCode();
        result = result * 31 + currentPayments.hashCode();
        result = result * 31 + futurePayments.hashCode();
        result = result * 31 + overPayments.hashCode();
        result = result * 31 + Boolean.hashCode(canBePaid);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountB2BPayments)) return false;
        AccountB2BPayments that = (AccountB2BPayments) other;
        if (accountId != that.accountId) return false;
        // The service type is compared by reference, not with equals; the lists are compared by
        // value through Intrinsics.areEqual.
        if (accountApplicationType != that.accountApplicationType) return false;
        if (!Intrinsics.areEqual(currentPayments, that.currentPayments)) return false;
        if (!Intrinsics.areEqual(futurePayments, that.futurePayments)) return false;
        if (!Intrinsics.areEqual(overPayments, that.overPayments)) return false;
        if (canBePaid != that.canBePaid) return false;
        return true;
    }
}
