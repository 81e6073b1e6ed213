/*
 * Forwards each value a flow emits to the account view model as a reload state, paired with the
 * map given at construction. collectorIndex decides how the value is read: 0 treats it as a
 * payment list, and any other index treats it as a statistics map.
 */
package com.welvivio.yasnomobile.ui.account;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountDataCollector implements FlowCollector {
    // 0 collects payment data, anything else collects statistics
    public final int collectorIndex;
    public final AccountViewModel model;
    public final Map map;

    public AccountDataCollector(AccountViewModel accountViewModel, Map map, int collectorIndex) {
        this.collectorIndex = collectorIndex;
        this.model = accountViewModel;
        this.map = map;
    }


    public final Object emit(Object obj, Continuation continuation) {
        int index = this.collectorIndex;
        AccountViewModel accountViewModel = this.model;
        Map map = this.map;
        switch (index) {
            case 0:
                // The cast is unchecked, so a value of the wrong type for the chosen index throws
                // ClassCastException here.
                accountViewModel.emitState(new ReloadPaymentData((List) obj, map), continuation);
                return kotlin.Unit.INSTANCE;
            default:
                accountViewModel.emitState(new ReloadStatisticData((Map) obj, map), continuation);
                return kotlin.Unit.INSTANCE;
        }
    }
}
