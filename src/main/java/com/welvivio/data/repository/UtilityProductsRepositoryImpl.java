/*
 * Builds each product-data flow by handing a coroutine block, capturing this repository and the
 * request ids, to NetworkUtilsKt.asStateFlow. The result is wrapped in FeatureFlowDispatcher with
 * a fixed code. The codes run consecutively from 9 for getOperators to 13 for getTaxTypes, and
 * each selects the dispatcher's matching mapper.
 */
package com.welvivio.data.repository;

import app.remote.api.UtilityProductsApi;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import repositories.UtilityProductsRepository;

public final class UtilityProductsRepositoryImpl implements UtilityProductsRepository {
    public final UtilityProductsApi api;


    public UtilityProductsRepositoryImpl(UtilityProductsApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public FeatureFlowDispatcher getOperators(int id) {
        // Code 9 routes through OperatorListMapper in FeatureFlowDispatcher.
        return new FeatureFlowDispatcher(NetworkUtilsKt.asStateFlow(new UtilityProductsRepositoryImpl$getOperators$1(this, id, null)), 9);
    }

    public FeatureFlowDispatcher getRegions() {
        return new FeatureFlowDispatcher(NetworkUtilsKt.asStateFlow(new UtilityProductsRepositoryImpl$getRegions$1(this, null)), 10);
    }

    public FeatureFlowDispatcher getSuppliers(int id) {
        return new FeatureFlowDispatcher(NetworkUtilsKt.asStateFlow(new UtilityProductsRepositoryImpl$getSuppliers$1(this, id, null)), 11);
    }

    public FeatureFlowDispatcher getTariffPlansInfo(int id, int areaId) {
        // Code 12 selects TariffPlansInfoMapper; areaId travels only inside the coroutine block.
        return new FeatureFlowDispatcher(NetworkUtilsKt.asStateFlow(new UtilityProductsRepositoryImpl$getTariffPlansInfo$1(this, id, areaId, null)), 12);
    }

    public FeatureFlowDispatcher getTaxTypes() {
        return new FeatureFlowDispatcher(NetworkUtilsKt.asStateFlow(new UtilityProductsRepositoryImpl$getTaxTypes$1(this, null)), 13);
    }
}
