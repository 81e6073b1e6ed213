package app.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import functions.SingleArgFunction;

import util.Checks;

/**
 * The value from the factory replaces the corrupt data. An exception thrown by the factory
 * propagates to the caller.
 */
public final class DataCorruptionHandler implements CorruptionHandler {

    public final SingleArgFunction produceNewData;

    public DataCorruptionHandler(SingleArgFunction produceNewData) {
        // A null factory is rejected here, not at corruption time.
        Checks.requireParam(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override
    public final Object handleCorruption(CorruptionException exception) {
        Object newData;
        newData = produceNewData.invoke(exception);
        return newData;
    }
}
