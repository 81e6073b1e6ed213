package com.welvivio.data.remote.dto.syncing_accounts;

/**
 * One account's sync state: which of its statistics, payments and meter readings the service has
 * synced. applicationType and customerType are the service's codes. It has no generated adapter, so
 * Moshi reads its fields by reflection.
 */
public final class SyncingAccountsDataDto {
    public final int accountId;
    public final String applicationType;
    public final String customerType;
    public final boolean isStatisticSynced;
    public final boolean isPaymentSynced;
    public final boolean isMeteringReadingSynced;

    public SyncingAccountsDataDto(int accountId, String applicationType, String customerType, boolean isStatisticSynced, boolean isPaymentSynced, boolean isMeteringReadingSynced) {
        this.accountId = accountId;
        this.applicationType = applicationType;
        this.customerType = customerType;
        this.isStatisticSynced = isStatisticSynced;
        this.isPaymentSynced = isPaymentSynced;
        this.isMeteringReadingSynced = isMeteringReadingSynced;
    }
}
