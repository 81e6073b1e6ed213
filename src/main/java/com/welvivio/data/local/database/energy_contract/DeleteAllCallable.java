package com.welvivio.data.local.database.energy_contract;

import androidx.room.f0_2;

import com.welvivio.data.local.database.energy_order.EnergyOrderDao;

import java.util.concurrent.Callable;

import runtime.Unit;

import sqlite.SqlStatement;

/**
 * Runs the DAO's shared statement inside a transaction; {@code variant} selects the DAO type.
 */
public final class DeleteAllCallable implements Callable {
    /**
     * 0 selects EnergyContractDao; any other value treats dao as an EnergyOrderDao.
     */
    public final int variant;
    public final Object dao;

    public DeleteAllCallable(Object dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    public final Unit runDelete() {
        Unit result = Unit.INSTANCE;
        int variant = this.variant;
        Object dao = this.dao;
        switch (variant) {
            case 0:
                {
                    EnergyContractDao contractDao = (EnergyContractDao) dao;
                    f0_2 acquireHolder = contractDao.deleteAllStatement;
                    // Both holders are the same field, so the statement goes back to the holder it
                    // came from.
                    f0_2 releaseHolder = contractDao.deleteAllStatement;
                    SqlStatement statement = acquireHolder.a();
                    try {
                        ((EnergyContractDao) dao).database.c();
                        try {
                            statement.executeUpdateDelete();
                            ((EnergyContractDao) dao).database.r();
                        } finally {
                            ((EnergyContractDao) dao).database.m();
                        }
                    } finally {
                        // Runs in the outer finally, so the statement is released even when the
                        // update throws.
                        releaseHolder.d(statement);
                    }
                    return result;
                }
            default:
                {
                    // A dao that is not an EnergyOrderDao throws ClassCastException here.
                    EnergyOrderDao orderDao = (EnergyOrderDao) dao;
                    f0_2 acquireHolder = orderDao.deleteAllStatement;
                    f0_2 releaseHolder = orderDao.deleteAllStatement;
                    SqlStatement statement = acquireHolder.a();
                    try {
                        ((EnergyOrderDao) dao).database.c();
                        try {
                            statement.executeUpdateDelete();
                            ((EnergyOrderDao) dao).database.r();
                        } finally {
                            ((EnergyOrderDao) dao).database.m();
                        }
                    } finally {
                        releaseHolder.d(statement);
                    }
                    return result;
                }
        }
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        Unit result = Unit.INSTANCE;
        // Both branches are identical because runDelete makes the variant choice itself.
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
