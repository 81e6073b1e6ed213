/*
 * Holds the app database together with its energy order DAO, both checked for null at
 * construction. It declares no operations of its own, so any behaviour lives in code that reads
 * these fields.
 */
package com.welvivio.data.repository;

import kotlin.jvm.internal.Intrinsics;
import com.welvivio.data.local.database.AppDatabase;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl;

public final class EnergyOrderLocalSource {
    public final AppDatabase database;
    public final EnergyOrderDao_Impl energyOrderDao;


    public EnergyOrderLocalSource(AppDatabase database, EnergyOrderDao_Impl energyOrderDao) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(energyOrderDao, "energyOrderDao");
        this.database = database;
        this.energyOrderDao = energyOrderDao;
    }
}
