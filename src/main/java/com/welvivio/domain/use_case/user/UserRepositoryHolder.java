package com.welvivio.domain.use_case.user;

import kotlin.jvm.internal.Intrinsics;

import repositories.AuthUseCaseProvider;

/**
 * Keeps the auth repository. A null repository fails at construction.
 */
public final class UserRepositoryHolder
{
    public final AuthUseCaseProvider repository;

    public UserRepositoryHolder(AuthUseCaseProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
