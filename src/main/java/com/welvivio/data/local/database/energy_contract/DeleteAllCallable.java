/*
 * Empties one table by running the owning DAO's shared delete-all statement inside a database
 * transaction. The variant chosen at construction decides whether dao is cast to EnergyContractDao
 * or to EnergyOrderDao_Impl. Both branches follow the same order: acquire, transaction, release.
 * call() runs runDelete and returns Unit, so the object can be handed to code that expects a
 * Callable.
 */
package com.welvivio.data.local.database.energy_contract;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvivio.data.local.database.energy_order.EnergyOrderDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the DAO's shared statement inside a transaction; {@code variant} selects the DAO type.
 */
public final class DeleteAllCallable implements Callable {
    /**
     * 0 selects EnergyContractDao; any other value treats dao as an EnergyOrderDao_Impl.
     */
    public final int variant;
    /**
     * Only its deleteAllStatement and database fields are used.
     */
    public final Object dao;

    public DeleteAllCallable(Object dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    /**
     * Returns Unit whatever happens to the row count; the number of deleted rows from
     * executeUpdateDelete is discarded.
     */
    public final Unit runDelete() {
        Unit result = Unit.INSTANCE;
        int variant = this.variant;
        Object dao = this.dao;
        switch (variant) {
            case 0:
                {
                    EnergyContractDao contractDao = (EnergyContractDao) dao;
                    SharedSQLiteStatement acquireHolder = contractDao.deleteAllStatement;
                    SharedSQLiteStatement releaseHolder = contractDao.deleteAllStatement;
                    // The statement is acquired before the transaction and released in the outer
                    // finally. It therefore goes back to the DAO for reuse even when the delete or
                    // the transaction throws.
                    SupportSQLiteStatement statement = acquireHolder.acquire();
                    try {
                        ((EnergyContractDao) dao).database.beginTransaction();
                        try {
                            // If this throws, setTransactionSuccessful is skipped and
                            // endTransaction rolls the delete back.
                            statement.executeUpdateDelete();
                            ((EnergyContractDao) dao).database.setTransactionSuccessful();
                        } finally {
                            ((EnergyContractDao) dao).database.endTransaction();
                        }
                    } finally {
                        releaseHolder.release(statement);
                    }
                    return result;
                }
            default:
                {
                    // A dao that is not an EnergyOrderDao_Impl throws ClassCastException here.
                    EnergyOrderDao_Impl orderDao = (EnergyOrderDao_Impl) dao;
                    SharedSQLiteStatement acquireHolder = orderDao.deleteAllStatement;
                    SharedSQLiteStatement releaseHolder = orderDao.deleteAllStatement;
                    SupportSQLiteStatement statement = acquireHolder.acquire();
                    try {
                        ((EnergyOrderDao_Impl) dao).database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((EnergyOrderDao_Impl) dao).database.setTransactionSuccessful();
                        } finally {
                            ((EnergyOrderDao_Impl) dao).database.endTransaction();
                        }
                    } finally {
                        releaseHolder.release(statement);
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches do the same thing because runDelete already switches on variant itself.
        int variant = this.variant;
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    runDelete();
                    return result;
                }
            default:
                {
                    runDelete();
                    return result;
                }
        }
    }
}
