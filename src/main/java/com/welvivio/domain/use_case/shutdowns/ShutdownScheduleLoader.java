/*
 * Turns a selected address into a flow of group schedules from one of two repositories. Addresses
 * without a region or group short-circuit to flowOf. Otherwise the regular repository's week
 * schedule is wrapped by ShutdownAddressFlow, or the blackout repository's probable schedule is
 * wrapped by NewScheduleFlow. Each wrapper carries the address so its collector can use it.
 */
package com.welvivio.domain.use_case.shutdowns;

import com.welvivio.data.repository.IndexedFlow;
import com.welvivio.domain.models.shutdown.GroupSchedule;
import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.domain.use_case.shutdowns.new_schedule.NewScheduleFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import repository.BlackoutRepository;
import repositories.ShutdownRepository;

public final class ShutdownScheduleLoader {
    public final ShutdownRepository shutdownRepository;
    public final BlackoutRepository blackoutRepository;

    // Both variants check and store the repositories the same way.
    public ShutdownScheduleLoader(ShutdownRepository repository, BlackoutRepository blackoutRepository, int variant) {
        if (variant != 1) {
            Intrinsics.checkNotNullParameter(repository, "shutdownRepository");
            Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");
            this.shutdownRepository = repository;
            this.blackoutRepository = blackoutRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(repository, "shutdownRepository");
        Intrinsics.checkNotNullParameter(blackoutRepository, "blackoutRepository");
        this.shutdownRepository = repository;
        this.blackoutRepository = blackoutRepository;
    }

    /**
     * Chooses the schedule source from useBlackout. The week schedule must be an IndexedFlow, or
     * the cast throws ClassCastException.
     */
    public final Flow<GroupSchedule> loadSchedules(
            ShutdownAddress selectedAddress,
            boolean useBlackout,
            boolean isCurrentWeek)
    {
        // A missing region or group makes this return a flow over an empty GroupSchedule array, and
        // neither repository is called.
        if (selectedAddress.getRegionId() == null || selectedAddress.getGroup() == null) {
            return FlowKt.flowOf(new GroupSchedule[0]);
        }

        // The week schedule is requested by group alone; mode 1 makes ShutdownAddressFlow pass it
        // through GroupScheduleCollector.
        if (!useBlackout) {
            Flow page = shutdownRepository.loadWeekSchedule(selectedAddress.getGroup());
            return new ShutdownAddressFlow(
                    (IndexedFlow)page, selectedAddress, 1);
        }

        // A missing dso or dso id is sent as 0: no dso at all and a dso with a null id both give
        // 0, while a dso with id 5 gives 5.
        Flow page = blackoutRepository.loadProbableSchedule(
                selectedAddress.getRegionId(),
                selectedAddress.getDso() == null || selectedAddress.getDso().getId() == null ? 0 : selectedAddress.getDso().getId(),
                selectedAddress.getGroup(),
                selectedAddress.getSubgroup());
        // isCurrentWeek becomes the flow's includeBlackout flag, which ProbableScheduleCollector
        // receives on every collection.
        return new NewScheduleFlow(
                page, selectedAddress, isCurrentWeek);
    }
}
