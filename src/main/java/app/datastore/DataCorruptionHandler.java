/*
 * Supplies replacement data when a DataStore read hits a CorruptionException. It hands the
 * exception to a function the caller gives and returns that function's result.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DataCorruptionHandler implements CorruptionHandler {

    public final Function1 produceNewData;

    public DataCorruptionHandler(Function1 produceNewData) {
        Intrinsics.checkNotNullParameter(produceNewData, "produceNewData");
        this.produceNewData = produceNewData;
    }

    @Override
    public final Object handleCorruption(CorruptionException exception, kotlin.coroutines.Continuation continuation) {
        Object newData;
        // The function runs directly, and the continuation is never used, so this call returns
        // without suspending.
        newData = produceNewData.invoke(exception);
        return newData;
    }
}
