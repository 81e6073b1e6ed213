package com.welvivio.domain.use_case.auth;

import androidx.datastore.core.q_2;

import com.welvivio.data.local.TokenStorageImpl;
import com.welvivio.data.repository.SessionRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.repository.AuthRepository;

public final class GetAuthDataStore {
    public final AuthRepository repository;
    public GetAuthDataStore(AuthRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        super();
        this.repository = repository;
    }

    /**
     * Throws ClassCastException unless repository is a SessionRepositoryImpl whose tokenStorage is
     * a TokenStorageImpl.
     */
    public final q_2 getDataStore() {
        return ((TokenStorageImpl) ((SessionRepositoryImpl) repository).tokenStorage).getTokenFlow();
    }
}
