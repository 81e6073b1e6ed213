package com.welvivio.data.repository;

import checks.Intrinsics;
import com.welvivio.data.local.database.AppDatabase;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl;

/**
 * Holds the database alongside its energy order DAO. Both are checked for null before either field
 * is set.
 */
public final class EnergyOrderLocalSource {
    public final AppDatabase database;
    public final EnergyOrderDao_Impl energyOrderDao;


    public EnergyOrderLocalSource(AppDatabase database, EnergyOrderDao_Impl energyOrderDao) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(energyOrderDao, "energyOrderDao");
        this.database = database;
        this.energyOrderDao = energyOrderDao;
    }
}
