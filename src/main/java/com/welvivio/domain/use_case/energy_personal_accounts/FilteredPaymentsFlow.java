/*
 * Cold Flow that wraps a source flow. Each collect builds a fresh AccountsDataCollector from the
 * downstream collector and the stored filter, isActive, isPaid and limit, then collects the source
 * into it, so every collection gets its own collector.
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import kotlin.Unit;

import common.AccountOverviewLoader;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredPaymentsFlow implements Flow
{
    public final Flow source;
    public final AccountOverviewLoader filter;
    public final boolean isActive;
    public final boolean isPaid;
    public final Integer limit;

    public FilteredPaymentsFlow(Flow source, AccountOverviewLoader filter, boolean isActive, boolean isPaid, Integer limit) {
        this.source = source;
        this.filter = filter;
        this.isActive = isActive;
        this.isPaid = isPaid;
        this.limit = limit;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        AccountsDataCollector accountsDataCollector = new AccountsDataCollector(collector, this.filter, this.isActive, this.isPaid, this.limit);
        Object collect = this.source.collect(accountsDataCollector, completion);
        // Follows the Kotlin suspend convention: the COROUTINE_SUSPENDED marker is passed up
        // unchanged, and any other completion becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
