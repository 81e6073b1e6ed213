/*
 * Runs a prepared Room query against the energy contract DAO's database. Kind 0 maps every row
 * into an EnergyContractEntity list, and any other kind reads one integer count. The list variant
 * backs a flow and can be run repeatedly, so it keeps its statement until finalize releases it.
 * The count variant releases its statement right after its single run.
 */
package com.welvivio.data.local.database.energy_contract;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContractQueryTask implements Callable {
    // 0 selects the row list; every other value selects the count.
    public final int kind;
    public final EnergyContractDao dao;
    // Owned by this callable, which releases it either in call() or in finalize() depending on
    // kind.
    public final RoomSQLiteQuery statement;

    public ContractQueryTask(EnergyContractDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ArrayList arrayList;
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, and a missing
                    // column throws instead of reading the wrong field.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contractIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contractId");
                    int orderNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int entityTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "entityType");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int applicationTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "applicationType");
                    int debtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "debt");
                    int customerTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerType");
                    int accountNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int createdOnColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
                    int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int canBePaidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "canBePaid");
                    int regionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "region");
                    // Sized to the row count; an empty result gives an empty list, not null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        int contractId = cursor.getInt(contractIdColumn);
                        // Only columns guarded by isNull may be null; the rest are read directly
                        // and are expected to hold values.
                        String orderNumber = cursor.isNull(orderNumberColumn) ? null : cursor.getString(orderNumberColumn);
                        String entityType = cursor.getString(entityTypeColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String applicationType = cursor.getString(applicationTypeColumn);
                        double debt = cursor.getDouble(debtColumn);
                        String customerType = cursor.getString(customerTypeColumn);
                        String accountNumber = cursor.isNull(accountNumberColumn) ? null : cursor.getString(accountNumberColumn);
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        String createdOn = cursor.getString(createdOnColumn);
                        String username = cursor.isNull(usernameColumn) ? null : cursor.getString(usernameColumn);
                        // canBePaid is stored as an integer: 0 reads as false, and any other
                        // value, such as 1, reads as true.
                        boolean canBePaid = cursor.getInt(canBePaidColumn) != 0;
                        String region = cursor.getString(regionColumn);

                        EnergyContractEntity contractEntity = new EnergyContractEntity(id, contractId, orderNumber, entityType, name, applicationType, debt, customerType, accountNumber, address, createdOn, username, canBePaid, region);
                        arrayList.add(contractEntity);
                    }
                } finally {
                    // The cursor is closed even when a column lookup throws, but the statement
                    // stays open for the flow's next run.
                    cursor.close();
                }
                return arrayList;
            default:
                Cursor countCursor = DBUtil.query(this.dao.database, this.statement, false, null);
                try {
                    // The count comes from the first column of the first row; an empty result
                    // returns 0.
                    if (countCursor.moveToFirst()) {
                        return Integer.valueOf(countCursor.getInt(0));
                    }

                    return 0;
                } finally {
                    countCursor.close();
                    // The release runs in the finally, so the count statement is freed on both
                    // return paths.
                    this.statement.release();
                }
        }
    }

    // The list query backs a flow and is released only once this callable is collected.
    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            default:
                // Other kinds already released their statement in call(), so only Object's
                // finalize runs.
                super.finalize();
                break;
        }
    }
}
