package io.github.ixmerex.security.crypto;

import androidx.datastore.core.s_2;

import crypto.EncryptedFile;

import dispatch.IoDispatcher;

import functions.Function0;
import functions.Function1;

import io.github.ixmerex.datastore.encrypted.PreferencesSerializerHolder;
import io.github.ixmerex.datastore.encrypted.StreamingAeadSerializer;

import java.io.File;

import jobs.CloseablesKt;

import jvminternal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.t1_2;

import scopes.ScopeFactory;

import streaming.StreamingAead;

public abstract class EncryptedPreferenceDataStoreFactory {

    /**
     * Builds an encrypted preferences store; the streamingAead supplier is invoked once, right
     * away, while the delegate is built.
     */
    public static androidx.datastore.preferences.core.b_2 createEncrypted(Function0 streamingAead) {
        // Empty list, so no migrations run before the first read.
        EmptyList migrations = EmptyList.INSTANCE;
        IoDispatcher dispatcher = Dispatchers.b;
        t1_2 job = CloseablesKt.supervisorJob();
        // Each call gets its own scope from the IO dispatcher plus a new supervisor job.
        kotlinx.coroutines.internal.d_2 scope = ScopeFactory.create(kotlin.coroutines.f_2.a(dispatcher, job));
        Function1 encryptionOptions = EncryptedPreferenceDataStoreFactoryKt$createEncrypted$1.INSTANCE;
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        Intrinsics.checkNotNullParameter(encryptionOptions, "encryptionOptions");
        androidx.datastore.preferences.core.c_2 serializer = PreferencesSerializerHolder.serializer;
        EncryptedPreferenceDataStoreFactoryKt$createEncrypted$delegate$1 delegate = new EncryptedPreferenceDataStoreFactoryKt$createEncrypted$delegate$1(streamingAead.invoke());
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encryptionOptions.invoke(new EncryptedDataStoreOptions());
        EncryptedFile encrypted = (EncryptedFile) delegate.invoke();
        Intrinsics.checkNotNullParameter(encrypted, "<this>");
        StreamingAead aead = encrypted.mStreamingAead;
        Intrinsics.checkNotNullExpressionValue(aead, "mStreamingAead");
        File file = encrypted.mFile;
        Intrinsics.checkNotNullExpressionValue(file, "mFile");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        // The file name's bytes go to the serializer along with the AEAD, so renaming the file
        // changes what it receives for existing data.
        byte[] bytes = name.getBytes(kotlin.text.a_2.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The last argument carries the same file that the AEAD and the name bytes were read from.
        s_2 dataStore = androidx.datastore.core.f_2.a(new StreamingAeadSerializer(serializer, aead, bytes), null, migrations, scope, new EncryptedDataStoreFactoryKt$createEncrypted$2(file));
        return new androidx.datastore.preferences.core.b_2(dataStore);
    }
}
