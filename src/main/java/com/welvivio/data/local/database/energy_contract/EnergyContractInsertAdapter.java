package com.welvivio.data.local.database.energy_contract;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an EnergyContractEntity to an INSERT into energy_contracts. With replace, a row with the
 * same id is overwritten; without it the insert half of EnergyContractDao's upsert fails on such a
 * row, which the upsert then turns into an update.
 */
public final class EnergyContractInsertAdapter extends EntityInsertionAdapter<EnergyContractEntity> {
    public final boolean replace;

    public EnergyContractInsertAdapter(RoomDatabase database, boolean replace) {
        super(database);
        this.replace = replace;
    }

    @Override
    public final String createQuery() {
        return (replace ? "INSERT OR REPLACE" : "INSERT OR ABORT")
                + " INTO `energy_contracts` (`id`,`contractId`,`orderNumber`,`entityType`,`name`,`applicationType`,`debt`,`customerType`,`accountNumber`,`address`,`createdOn`,`username`,`canBePaid`,`region`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EnergyContractEntity entity) {
        bindContract(statement, entity);
    }

    /**
     * Fills slots 1 to 14 in the column order of createQuery; the update adapter binds its WHERE
     * id after them.
     */
    static void bindContract(SupportSQLiteStatement statement, EnergyContractEntity entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.contractId);
        bindNullable(statement, 3, entity.orderNumber);
        statement.bindString(4, entity.entityType);
        bindNullable(statement, 5, entity.name);
        statement.bindString(6, entity.applicationType);
        statement.bindDouble(7, entity.debt);
        statement.bindString(8, entity.customerType);
        bindNullable(statement, 9, entity.accountNumber);
        bindNullable(statement, 10, entity.address);
        statement.bindString(11, entity.createdOn);
        bindNullable(statement, 12, entity.username);
        statement.bindLong(13, entity.canBePaid ? 1L : 0L);
        statement.bindString(14, entity.region);
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
