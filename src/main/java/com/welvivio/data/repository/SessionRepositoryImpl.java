/*
 * Implements the auth repository by casting the configured token storage to TokenStorageImpl and
 * forwarding each token call to it. Each method returns that call's result unchanged, suspension
 * marker included.
 */
package com.welvivio.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.data.local.TokenStorageImpl;
import com.welvivio.data.local.ConfigStorage;
import com.welvivio.data.local.SettingsStorage;
import repositories.AuthRepository;

public final class SessionRepositoryImpl implements AuthRepository {
    public final SettingsStorage settingsStorage;
    public final ConfigStorage tokenStorage;


    public SessionRepositoryImpl(ConfigStorage tokenStorage, SettingsStorage settingsStorage) {
        // Both storages are required; a null throws before either field is assigned.
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        this.tokenStorage = tokenStorage;
        this.settingsStorage = settingsStorage;
    }

    /**
     * Throws ClassCastException unless tokenStorage is a TokenStorageImpl, as GetAuthDataStore does.
     */
    @Override
    public Object saveToken(String token, Continuation<? super Unit> continuation) {
        // The token is passed to storage as given, with no empty or null check here.
        return ((TokenStorageImpl) tokenStorage).saveToken(token, continuation);
    }

    /**
     * Makes the same call as handleUnauthorizedSession, so changing one without the other makes
     * the two paths diverge.
     */
    @Override
    public Object deleteToken(Continuation<? super Unit> continuation) {
        return ((TokenStorageImpl) tokenStorage).deleteToken(continuation);
    }

    /**
     * Deletes the stored token; the screens' auth observer then sees no token and signs out.
     */
    @Override
    public Object handleUnauthorizedSession(Continuation<? super Unit> continuation) {
        return ((TokenStorageImpl) tokenStorage).deleteToken(continuation);
    }
}
