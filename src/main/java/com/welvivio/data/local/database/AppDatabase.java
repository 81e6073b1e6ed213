/*
 * Abstract Room database that exposes four DAO accessors. AppDatabase_Impl supplies them and
 * creates each DAO lazily, once per database instance. The constructor only calls the superclass.
 */
package com.welvivio.data.local.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    
    public AppDatabase() {
        super();
    }
    
    public abstract com.welvivio.data.local.database.user.UserDao userDao();
    
    public abstract com.welvivio.data.local.database.energy_order.EnergyOrderDao energyOrderDao();
    
    public abstract com.welvivio.data.local.database.remote_configuration.RemoteConfigurationDao remoteConfigurationDao();
    
    public abstract com.welvivio.data.local.database.energy_contract.EnergyContractDao energyContractDao();
}
