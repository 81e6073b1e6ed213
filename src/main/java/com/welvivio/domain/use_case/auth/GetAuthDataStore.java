/*
 * Exposes the stored token as a Flow of strings by reaching through the repository to its token
 * storage; invoke only delegates to getDataStore.
 */
package com.welvivio.domain.use_case.auth;

import kotlinx.coroutines.flow.Flow;

import com.welvivio.data.local.TokenStorageImpl;
import com.welvivio.data.repository.SessionRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import repositories.AuthRepository;

public final class GetAuthDataStore {
    public final AuthRepository repository;
    public GetAuthDataStore(AuthRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<String> getDataStore() {
        // Requires the repository to be a SessionRepositoryImpl whose tokenStorage is a
        // TokenStorageImpl; any other implementation makes these casts throw a ClassCastException
        // on each call.
        return ((TokenStorageImpl) ((SessionRepositoryImpl) repository).tokenStorage).getTokenFlow();
    }

    /**
     * The same token flow as getDataStore, for callers that invoke the use case.
     */
    public final Flow<String> invoke() {
        return getDataStore();
    }
}
