/*
 * Value object for one account's sync state: its id, service and customer types, and whether
 * statistics, payments and metering readings have synced. Equality compares all six fields, the
 * two types by reference, and hashCode mixes the same six, so equal objects hash alike.
 */
package app.sync;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;

import app.tasks.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class SyncingAccountsData {

    public final int accountId;
    public final ServiceType applicationType;
    public final CustomerType customerType;
    public final boolean isStatisticSynced;
    public final boolean isPaymentSynced;
    public final boolean isMeteringReadingSynced;

    public SyncingAccountsData(int accountId, ServiceType applicationType, CustomerType customerType, boolean isStatisticSynced, boolean isPaymentSynced, boolean isMeteringReadingSynced) {
        // Null types fail here, which lets hashCode call customerType.hashCode with no null check.
        Intrinsics.checkNotNullParameter(applicationType, "applicationType");
        Intrinsics.checkNotNullParameter(customerType, "customerType");
        this.accountId = accountId;
        this.applicationType = applicationType;
        this.customerType = customerType;
        this.isStatisticSynced = isStatisticSynced;
        this.isPaymentSynced = isPaymentSynced;
        this.isMeteringReadingSynced = isMeteringReadingSynced;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncingAccountsData)) {
            return false;
        }
        SyncingAccountsData that = (SyncingAccountsData) o;
        if (this.accountId != that.accountId) {
            return false;
        }
        if (this.applicationType != that.applicationType) {
            return false;
        }
        if (this.customerType != that.customerType) {
            return false;
        }
        if (this.isStatisticSynced != that.isStatisticSynced) {
            return false;
        }
        if (this.isPaymentSynced != that.isPaymentSynced) {
            return false;
        }
        return this.isMeteringReadingSynced == that.isMeteringReadingSynced;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so accountId 7 enters as 7 and is scaled to 217
        // before applicationType is mixed in.
        int accountHash = Integer.hashCode(this.accountId);
        // Fold order: accountId times 31 goes with applicationType into HashCombiner.combine,
        // customerType's hash is added and the sum is multiplied by 31, then combineBooleanHash
        // folds in the statistic flag and then the payment flag. Finally the metering flag's
        // Boolean.hashCode, 1231 for true or 1237 for false, is added last.
        return Boolean.hashCode(this.isMeteringReadingSynced) + ComposeHashHelpers.combineBooleanHash(this.isPaymentSynced, ComposeHashHelpers.combineBooleanHash(this.isStatisticSynced, (this.customerType.hashCode() + HashCombiner.combine(this.applicationType, accountHash * 31, 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int i = this.accountId;
        ServiceType serviceType = this.applicationType;
        CustomerType customerType = this.customerType;
        boolean statisticSynced = this.isStatisticSynced;
        boolean paymentSynced = this.isPaymentSynced;
        boolean meteringReadingSynced = this.isMeteringReadingSynced;
        // Produces e.g. SyncingAccountsData(accountId=7, applicationType=..., customerType=...,
        // isStatisticSynced=true, isPaymentSynced=false, isMeteringReadingSynced=false), with each
        // type printed by its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("SyncingAccountsData(accountId=");
        sb.append(i);
        sb.append(", applicationType=");
        sb.append(serviceType);
        sb.append(", customerType=");
        sb.append(customerType);
        sb.append(", isStatisticSynced=");
        sb.append(statisticSynced);
        sb.append(", isPaymentSynced=");
        sb.append(paymentSynced);
        sb.append(", isMeteringReadingSynced=");
        sb.append(meteringReadingSynced);
        sb.append(")");
        return sb.toString();
    }
}
