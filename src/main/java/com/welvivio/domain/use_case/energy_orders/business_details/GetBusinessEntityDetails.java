/*
 * For one energy order id, builds an f0_2 from the order's flow supplied by OrderLookupUseCase,
 * the tax types taken from the utility products repository, and a fresh transform object; the two
 * dependencies are set once at construction.
 */
package com.welvivio.domain.use_case.energy_orders.business_details;

import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.data.repository.UtilityProductsRepositoryImpl;
import com.welvivio.domain.use_case.energy_orders.OrderLookupUseCase;

import kotlinx.coroutines.flow.f0_2;
import kotlinx.coroutines.flow.h_2;

import repository.UtilityProductsRepository;

public final class GetBusinessEntityDetails {
    public final UtilityProductsRepository utilityProductsRepository;
    public final OrderLookupUseCase getOrCreateEnergyOrder;

    public GetBusinessEntityDetails(UtilityProductsRepository utilityProductsRepository, OrderLookupUseCase getOrCreateEnergyOrder) {
        this.utilityProductsRepository = utilityProductsRepository;
        this.getOrCreateEnergyOrder = getOrCreateEnergyOrder;
    }

    // Combines the energy order flow with the tax types flow.
    public final f0_2 invoke(int energyOrderId) {
        // The order flow is requested by id on every call; nothing is cached between calls.
        h_2 orderFlow = getOrCreateEnergyOrder.orderFlow(energyOrderId);
        // The cast requires the injected UtilityProductsRepository to be a
        // UtilityProductsRepositoryImpl; any other implementation throws ClassCastException here.
        FeatureFlowDispatcher taxTypes = ((UtilityProductsRepositoryImpl) utilityProductsRepository).getTaxTypes();
        // A new transform is created on each call and passed as the third argument beside the two
        // sources.
        GetBusinessEntityDetails$invoke$1 transform = new GetBusinessEntityDetails$invoke$1(null);
        return new f0_2(orderFlow, taxTypes, transform);
    }
}
