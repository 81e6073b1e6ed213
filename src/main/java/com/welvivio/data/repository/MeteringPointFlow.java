/*
 * Wraps a source flow so that collecting it routes every value through a single
 * ElectricityMeteringPointDeleteFlow. That wrapper is built with the downstream collector, an
 * onboarding repository, a position and a metering point, all fixed at construction.
 */
package com.welvivio.data.repository;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MeteringPointFlow implements Flow {
    public final OnboardingRepositoryImpl context;
    public final ElectricityMeteringPoint meteringPoint;
    public final int position;
    public final Flow source;

    /**
     * The source must be an androidx.datastore.core.q_2 even though the field holds it as a plain
     * Flow. The parameter i is stored as position.
     */
    public MeteringPointFlow(androidx.datastore.core.q_2 flow, OnboardingRepositoryImpl onboardingRepositoryImpl, int i, ElectricityMeteringPoint electricityMeteringPoint) {
        this.source = flow;
        this.context = onboardingRepositoryImpl;
        this.position = i;
        this.meteringPoint = electricityMeteringPoint;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A fresh wrapper is created per collect call. The COROUTINE_SUSPENDED marker is passed up
        // unchanged, while a completed collection returns Unit.INSTANCE.
        Object result = this.source.collect(new ElectricityMeteringPointDeleteFlow(flowCollector, this.context, this.position, this.meteringPoint), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
