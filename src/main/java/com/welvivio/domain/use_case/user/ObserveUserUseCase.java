/*
 * Exposes the stored user info as a FeatureFlowDispatcher built from the DAO's observeUserInfo
 * flow and the constant 7. The repository must be a UserRepositoryImpl whose userDao is a
 * UserDaoImpl; otherwise observeUser throws ClassCastException.
 */
package com.welvivio.domain.use_case.user;

import com.welvivio.data.local.database.user.UserDaoImpl;
import com.welvivio.data.repository.FeatureFlowDispatcher;
import com.welvivio.data.repository.UserRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import repositories.AuthUseCaseProvider;

public final class ObserveUserUseCase {
    public final AuthUseCaseProvider repository;

    public ObserveUserUseCase(AuthUseCaseProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final FeatureFlowDispatcher observeUser() {
        return new FeatureFlowDispatcher(
                ((UserDaoImpl)((UserRepositoryImpl) repository).userDao).observeUserInfo(),
                7);
    }
}
