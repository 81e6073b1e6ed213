package com.welvivio.data.local.database;

import android.content.Context;

import androidx.room.c0_2;
import androidx.room.d_2;
import androidx.room.n_2;
import androidx.work.impl.f0_2;

import com.welvivio.data.local.database.energy_contract.EnergyContractDao;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao;
import com.welvivio.data.local.database.remote_configuration.RemoteConfigurationDao;
import com.welvivio.data.local.database.user.UserDao;
import com.welvivio.data.local.database.user.UserDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.SqlDatabase;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile UserDaoImpl _userDao;
    public volatile RemoteConfigurationDao _remoteConfigurationDao;
    public volatile EnergyOrderDao _energyOrderDao;
    public volatile EnergyContractDao _energyContractDao;
    
    public AppDatabase_Impl() {
        super();
    }

    @Override
    public final void d() {
        a();
        SqlDatabase database = h().getWritableDatabase();
        try {
            c();
            // Clears every table; a new table needs a DELETE here and its name in e().
            database.execSql("DELETE FROM `user_info`");
            database.execSql("DELETE FROM `user_settings`");
            database.execSql("DELETE FROM `energy_orders`");
            database.execSql("DELETE FROM `remote_features`");
            database.execSql("DELETE FROM `remote_settings`");
            database.execSql("DELETE FROM `energy_contracts`");
            r();
        } finally {
            // Runs even when a DELETE throws, before the checkpoint and VACUUM.
            m();
            // A FULL checkpoint copies the write-ahead log into the main file so the log holds no
            // deleted rows. The cursor is closed at once because only the side effect matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so the file is compacted only when no
            // outer transaction is open.
            if (!database.inTransaction()) {
                database.execSql("VACUUM");
            }
        }
    }

    @Override
    public final n_2 e() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // There are no shadow or view tables. These six names must match the DELETE list in d().
        return new n_2(this, shadowTables, viewTables, "user_info", "user_settings", "energy_orders", "remote_features",
                "remote_settings", "energy_contracts");
    }

    @Override
    public final OpenHelper f(d_2 configuration) {
        c0_2 openDelegate = new c0_2(configuration, new f0_2(this, 8, 1), "0176229cbe5d4f3ccaef487e0d79269a",
                "8cd2320b79676b04293e5b10acdd004e");
        Context context = configuration.a;
        String name = configuration.b;
        OpenHelperConfiguration helperConfiguration = new OpenHelperConfiguration(context, name, openDelegate, false, false);
        return configuration.c.create(helperConfiguration);
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are registered.
        return new ArrayList<>();
    }

    @Override
    public final Set i() {
        return new HashSet<>();
    }

    @Override
    public final Map j() {
        // Every DAO is registered with an empty list; a new DAO needs its own entry here.
        HashMap map = new HashMap<>();
        map.put(UserDao.class, Collections.emptyList());
        map.put(RemoteConfigurationDao.class, Collections.emptyList());
        map.put(EnergyOrderDao.class, Collections.emptyList());
        map.put(EnergyContractDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final UserDao userDao() {
        // The volatile read skips the lock once the DAO exists.
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
            // The second check inside the lock stops two threads from each creating a DAO.
            if (_userDao == null) {
                _userDao = new UserDaoImpl(this);
            }
            return _userDao;
        }
    }

    @Override
    public final EnergyOrderDao energyOrderDao() {
        if (_energyOrderDao != null) {
            return _energyOrderDao;
        }
        synchronized (this) {
            if (_energyOrderDao == null) {
                _energyOrderDao = new EnergyOrderDao(this);
            }
            return _energyOrderDao;
        }
    }

    @Override
    public final RemoteConfigurationDao remoteConfigurationDao() {
        if (_remoteConfigurationDao != null) {
            return _remoteConfigurationDao;
        }
        synchronized (this) {
            if (_remoteConfigurationDao == null) {
                _remoteConfigurationDao = new RemoteConfigurationDao(this);
            }
            return _remoteConfigurationDao;
        }
    }

    @Override
    public final EnergyContractDao energyContractDao() {
        if (_energyContractDao != null) {
            return _energyContractDao;
        }
        synchronized (this) {
            if (_energyContractDao == null) {
                _energyContractDao = new EnergyContractDao(this);
            }
            return _energyContractDao;
        }
    }
}
