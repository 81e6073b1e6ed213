/*
 * Collects three kinds of flow values into StatisticsViewModel, with classId fixing the kind for
 * each instance. emit sends classId 0 and 1 to handleAccounts, which switches on classId again.
 * With 0 it sorts accounts into consumer and business lists and emits a Loaded state. With 1 it
 * records fetched dates and then either shows statistics or requests another period. Any other
 * classId treats the value as a map of last-month statistics.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import com.welvivio.domain.models.contract.AccountShort;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.statistics.StatisticPeriod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import runtime.Unit;

public final class StatisticsFlowCollector implements FlowCollector {
    /**
     * 0 for account lists, 1 for fetched dates, and any other value for last-month statistics
     * maps.
     */
    public final int $r8$classId;
    public final StatisticsViewModel viewModel;

    public StatisticsFlowCollector(StatisticsViewModel statisticsViewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = statisticsViewModel;
    }

    public final Object handleAccounts(List list, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int classId = this.$r8$classId;
        StatisticsViewModel statisticsViewModel = this.viewModel;
        switch (classId) {
            case 0:
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                // Accounts of any other customer type land in neither list. For example, [Consumer
                // A, Business B] gives the pair ([A], [B]).
                for (Object obj : iterable) {
                    if (((AccountShort) obj).getCustomerType() == CustomerType.Consumer) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((AccountShort) obj2).getCustomerType() == CustomerType.Business) {
                        arrayList2.add(obj2);
                    }
                }
                Pair pair = new Pair(arrayList, arrayList2);
                // The pair is stored in dateRange before it is wrapped in StatisticsLoadedState
                // and emitted.
                statisticsViewModel.dateRange = pair;
                statisticsViewModel.emitState(new StatisticsLoadedState(pair), continuation);
                return unit;
            default:
                statisticsViewModel.fetchedDates.addAll((Collection) list);
                // While isLast6M is true, only the dates are recorded. Otherwise statistics are
                // shown if the current period is covered by the list; if not, the period built by
                // new StatisticPeriod(null, 6, 1, null) is loaded.
                if (!statisticsViewModel.currentPeriod.isLast6M()) {
                    if (statisticsViewModel.currentPeriod.isIncludedInPeriod(list)) {
                        statisticsViewModel.showStatistic();
                    } else {
                        statisticsViewModel.loadStatisticsOfPeriod(new StatisticPeriod(null, 6, 1, null));
                    }
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int classId = this.$r8$classId;
        Unit unit2 = Unit.INSTANCE;
        switch (classId) {
            case 0:
                handleAccounts((List) obj, continuation);
                return unit2;
            case 1:
                handleAccounts((List) obj, continuation);
                return unit2;
            default:
                Map map = (Map) obj;
                StatisticsViewModel statisticsViewModel = this.viewModel;
                // putAll overwrites entries with equal keys. accountsLoaded is set before
                // showStatistic runs.
                statisticsViewModel.lastMonthStatistics.putAll(map);
                statisticsViewModel.accountsLoaded = true;
                statisticsViewModel.showStatistic();
                return unit2;
        }
    }
}
