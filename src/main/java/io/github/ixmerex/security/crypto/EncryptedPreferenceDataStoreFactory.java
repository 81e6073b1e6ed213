/*
 * Builds a Preferences DataStore whose file is encrypted with the Tink StreamingAead held inside
 * an androidx EncryptedFile. The caller's supplier is invoked once to get that EncryptedFile. Its
 * AEAD and target file are then read by reflection, and the file name's bytes go with the AEAD
 * into a StreamingAeadSerializer wrapping the shared preferences serializer. DataStoreFactory gets
 * that serializer, an empty migration list and an IO-backed scope, and the result is wrapped as a
 * PreferenceDataStore.
 */
package io.github.ixmerex.security.crypto;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.preferences.core.PreferenceDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.security.crypto.EncryptedFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.github.ixmerex.datastore.encrypted.PreferencesSerializerHolder;
import io.github.ixmerex.datastore.encrypted.StreamingAeadSerializer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import com.google.crypto.tink.StreamingAead;

public abstract class EncryptedPreferenceDataStoreFactory {

    /**
     * The supplier must return an EncryptedFile, or the cast below fails with ClassCastException.
     */
    public static DataStore<Preferences> createEncrypted(Function0 streamingAead) {
        List migrations = Collections.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A SupervisorJob keeps a failing child coroutine from cancelling the scope the DataStore
        // runs in.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        Function1 encryptionOptions = options -> Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(encryptionOptions, "encryptionOptions");
        PreferencesSerializer serializer = PreferencesSerializerHolder.serializer;
        Object produced = streamingAead.invoke();
        Function0 delegate = () -> produced;
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The options object goes to a no-op callback and is not used afterwards, so it has no
        // effect on the store.
        encryptionOptions.invoke(new EncryptedDataStoreOptions());
        EncryptedFile encrypted = (EncryptedFile) delegate.invoke();
        Intrinsics.checkNotNullParameter(encrypted, "<this>");
        StreamingAead aead = (StreamingAead) field(encrypted, "mStreamingAead");
        Intrinsics.checkNotNullExpressionValue(aead, "mStreamingAead");
        File file = (File) field(encrypted, "mFile");
        Intrinsics.checkNotNullExpressionValue(file, "mFile");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        // Only the file's last path segment is used, so stores named "prefs.pb" in two different
        // directories get identical bytes here.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // No corruption handler is passed, and the produceFile lambda always returns the file read
        // from the EncryptedFile.
        DataStore<Preferences> dataStore = DataStoreFactory.INSTANCE.create(new StreamingAeadSerializer<>(serializer, aead, bytes), null, migrations, scope, () -> file);
        return new PreferenceDataStore(dataStore);
    }

    /**
     * EncryptedFile keeps its file and its AEAD in package-private fields, so they are read here
     * by name.
     */
    private static Object field(EncryptedFile encrypted, String name) {
        try {
            // getDeclaredField searches only EncryptedFile itself, not its superclasses; any
            // lookup or access failure is rethrown as IllegalStateException.
            Field field = EncryptedFile.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(encrypted);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
