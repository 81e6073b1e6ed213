/*
 * Room database implementation for schema version 8 over six tables. createOpenHelper wires
 * OpenDelegate into the platform open helper. OpenDelegate creates or drops the tables and, on
 * open, hands the live connection back to this object and starts invalidation tracking. The four
 * DAO getters build their DAO on the first call with double-checked locking and reuse it
 * afterwards. clearAllTables and createInvalidationTracker each carry the same six table names,
 * which must stay in step with the CREATE and DROP statements in OpenDelegate.
 */
package com.welvivio.data.local.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvivio.data.local.database.energy_contract.EnergyContractDao;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao;
import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl;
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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked read in each getter sees a fully constructed DAO published
     * under the lock.
     */
    public volatile UserDaoImpl _userDao;
    public volatile RemoteConfigurationDao _remoteConfigurationDao;
    public volatile EnergyOrderDao _energyOrderDao;
    public volatile EnergyContractDao _energyContractDao;
    
    public AppDatabase_Impl() {
        super();
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // The six deletes share one transaction, so a failure part-way rolls back and leaves
            // every table as it was.
            beginTransaction();
            // Clears every table; a new table needs a DELETE here and its name in createInvalidationTracker().
            database.execSQL("DELETE FROM `user_info`");
            database.execSQL("DELETE FROM `user_settings`");
            database.execSQL("DELETE FROM `energy_orders`");
            database.execSQL("DELETE FROM `remote_features`");
            database.execSQL("DELETE FROM `remote_settings`");
            database.execSQL("DELETE FROM `energy_contracts`");
            setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back first. The checkpoint then folds the
            // write-ahead log into the main file before VACUUM, and its cursor is closed at once
            // because only its side effect matters.
            endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while the caller still
            // has an outer transaction open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // There are no shadow or view tables. These six names must match the DELETE list in clearAllTables().
        return new InvalidationTracker(this, shadowTables, viewTables, "user_info", "user_settings", "energy_orders", "remote_features",
                "remote_settings", "energy_contracts");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version 8 passed to OpenDelegate and the first hash string identify this schema. The
        // same first string is written to the Room master table in createAllTables, and Room
        // compares the stored value on open to detect a schema mismatch.
        RoomOpenHelper openDelegate = new RoomOpenHelper(configuration, new OpenDelegate(this, 8), "0176229cbe5d4f3ccaef487e0d79269a",
                "8cd2320b79676b04293e5b10acdd004e");
        Context context = configuration.context;
        String name = configuration.name;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openDelegate, false, false);
        // The configured factory builds the actual helper, so the database name and context come
        // from the caller's configuration.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations or auto-migration specs are declared, so both collections come back
        // empty.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter supplied at
        // build time.
        HashMap map = new HashMap<>();
        map.put(UserDao.class, Collections.emptyList());
        map.put(RemoteConfigurationDao.class, Collections.emptyList());
        map.put(EnergyOrderDao.class, Collections.emptyList());
        map.put(EnergyContractDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final UserDao userDao() {
        // Fast path without locking once the DAO exists. The second null check under the lock
        // makes concurrent first callers share one instance; the other three getters follow the
        // same pattern.
        if (_userDao != null) {
            return _userDao;
        }
        synchronized (this) {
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
                _energyOrderDao = new EnergyOrderDao_Impl(this);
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
                // RemoteConfigurationDao and EnergyContractDao are constructed from their own
                // classes, while the user and order getters use separate implementation classes.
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

    /**
     * Creates, drops and opens the version 8 schema: the six tables that clearAllTables() empties.
     */
    public static final class OpenDelegate extends RoomOpenHelper.Delegate {
        /**
         * Kept so that onOpen can hand the opened connection back to this database.
         */
        private final AppDatabase_Impl database;

        public OpenDelegate(AppDatabase_Impl database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // Rows are keyed by the integer id, not by userId. idGovUaAuthId is the only nullable
            // column, and the boolean is stored as INTEGER.
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `isGoogleIdConnected` INTEGER NOT NULL, `idGovUaAuthId` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Three boolean flags stored as INTEGER 0 or 1, keyed by id.
            db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`isPasswordConfirmationRequired` INTEGER NOT NULL, `isBiometricConfirmationAllowed` INTEGER NOT NULL, `isBiometricSuggestedOnFirstPasswordSetup` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // SQLite generates id through AUTOINCREMENT, so ids of deleted rows are not reused.
            // Nested values are flattened into columns with prefixes such as region_, legal_data_,
            // tariff_ and mailing_address_.
            db.execSQL("CREATE TABLE IF NOT EXISTS `energy_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backendId` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `orderNumber` TEXT, `applicationType` TEXT NOT NULL, `businessEntityForm` TEXT NOT NULL, `productType` TEXT NOT NULL, `createdOn` TEXT NOT NULL, `number` TEXT NOT NULL, `status` TEXT NOT NULL, `meteringPoints` TEXT, `modifiedOn` TEXT, `tariffResetOn` TEXT, `submittedOn` TEXT, `region_id` INTEGER NOT NULL, `region_value` TEXT NOT NULL, `region_administrative_center_localityName` TEXT, `region_administrative_center_locality_type_id` INTEGER, `region_administrative_center_locality_type_value` TEXT, `operator_id` INTEGER NOT NULL, `operator_value` TEXT NOT NULL, `supplier_id` INTEGER NOT NULL, `supplier_value` TEXT NOT NULL, `legal_data_legalNumber` TEXT, `legal_data_vatNumber` TEXT, `legal_data_email` TEXT, `legal_data_businessName` TEXT, `legal_data_legalEntityType` TEXT, `legal_data_company_taxation_type_id` INTEGER, `legal_data_company_taxation_type_value` TEXT, `legal_data_address_localityName` TEXT, `legal_data_address_streetName` TEXT, `legal_data_address_house` TEXT, `legal_data_address_building` TEXT, `legal_data_address_apartment` TEXT, `legal_data_address_postalCode` TEXT, `legal_data_address_formattedAddress` TEXT, `legal_data_address_region_id` INTEGER, `legal_data_address_region_value` TEXT, `legal_data_address_region_administrative_center_localityName` TEXT, `legal_data_address_region_administrative_center_locality_type_id` INTEGER, `legal_data_address_region_administrative_center_locality_type_value` TEXT, `legal_data_address_district_id` INTEGER, `legal_data_address_district_value` TEXT, `legal_data_address_locality_type_id` INTEGER, `legal_data_address_locality_type_value` TEXT, `legal_data_address_street_type_id` INTEGER, `legal_data_address_street_type_value` TEXT, `tariff_tariffBillingId` INTEGER, `tariff_actualTariffId` INTEGER, `tariff_tariffName` TEXT, `tariff_tariffShortName` TEXT, `tariff_capacity` INTEGER, `tariff_shippingDate` TEXT, `tariff_validityPeriod` INTEGER, `tariff_tradingType` TEXT, `mailing_address_localityName` TEXT, `mailing_address_streetName` TEXT, `mailing_address_house` TEXT, `mailing_address_building` TEXT, `mailing_address_apartment` TEXT, `mailing_address_postalCode` TEXT, `mailing_address_formattedAddress` TEXT, `mailing_address_region_id` INTEGER, `mailing_address_region_value` TEXT, `mailing_address_region_administrative_center_localityName` TEXT, `mailing_address_region_administrative_center_locality_type_id` INTEGER, `mailing_address_region_administrative_center_locality_type_value` TEXT, `mailing_address_district_id` INTEGER, `mailing_address_district_value` TEXT, `mailing_address_locality_type_id` INTEGER, `mailing_address_locality_type_value` TEXT, `mailing_address_street_type_id` INTEGER, `mailing_address_street_type_value` TEXT)");
            // Both configuration tables use the text key as their primary key, so each key appears
            // at most once.
            db.execSQL("CREATE TABLE IF NOT EXISTS `remote_features` (`key` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`key`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `remote_settings` (`key` TEXT NOT NULL, `label` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
            // Fourteen columns in the same order as the fields of EnergyContractEntity. id is a
            // plain primary key supplied by the caller, debt is REAL and canBePaid is an INTEGER
            // flag.
            db.execSQL("CREATE TABLE IF NOT EXISTS `energy_contracts` (`id` INTEGER NOT NULL, `contractId` INTEGER NOT NULL, `orderNumber` TEXT, `entityType` TEXT NOT NULL, `name` TEXT, `applicationType` TEXT NOT NULL, `debt` REAL NOT NULL, `customerType` TEXT NOT NULL, `accountNumber` TEXT, `address` TEXT, `createdOn` TEXT NOT NULL, `username` TEXT, `canBePaid` INTEGER NOT NULL, `region` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // Creates Room's own bookkeeping table and stores the identity hash that the open
            // helper compares on later opens.
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL(RoomMasterTable.createInsertQuery("0176229cbe5d4f3ccaef487e0d79269a"));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // None of the six tables declares a foreign key, so the drop order has no effect.
            db.execSQL("DROP TABLE IF EXISTS `user_info`");
            db.execSQL("DROP TABLE IF EXISTS `user_settings`");
            db.execSQL("DROP TABLE IF EXISTS `energy_orders`");
            db.execSQL("DROP TABLE IF EXISTS `remote_features`");
            db.execSQL("DROP TABLE IF EXISTS `remote_settings`");
            db.execSQL("DROP TABLE IF EXISTS `energy_contracts`");
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // Stores the live connection on the database and sets up invalidation tracking on it,
            // so observers of the six tracked tables are told about later writes.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes any full-text-search sync triggers before a migration changes the schema.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }
}
