/*
 * A Room update adapter whose SQL rewrites all fourteen contract columns. Its bind fills them
 * through the insert adapter's shared binder, then binds the row key after them.
 */
package com.welvivio.data.local.database.energy_contract;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an EnergyContractEntity to an UPDATE of the energy_contracts row with the same id.
 */
public final class EnergyContractUpdateAdapter extends EntityDeletionOrUpdateAdapter<EnergyContractEntity> {

    public EnergyContractUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict stops this statement with an error.
        return "UPDATE OR ABORT `energy_contracts` SET `id` = ?,`contractId` = ?,`orderNumber` = ?,`entityType` = ?,`name` = ?,`applicationType` = ?,`debt` = ?,`customerType` = ?,`accountNumber` = ?,`address` = ?,`createdOn` = ?,`username` = ?,`canBePaid` = ?,`region` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, EnergyContractEntity entity) {
        EnergyContractInsertAdapter.bindContract(statement, entity);
        // Slot 15 is the WHERE id. It is the entity's own id, so the SET id is unchanged: an
        // entity with id 7 gives SET id = 7 ... WHERE id = 7.
        statement.bindLong(15, entity.id);
    }
}
