/*
 * Writes the three confirmation flags of a UserSettings to the local database as a
 * UserSettingsEntity whose first argument is always 1. The write runs a BackgroundTask over the
 * DAO and entity through androidx.room.c_2.d with the caller's continuation.
 */
package com.welvivio.domain.use_case.user;

import com.welvivio.data.local.database.energy_contract.BackgroundTask;
import com.welvivio.data.local.database.user.UserDaoImpl;
import com.welvivio.data.local.database.user.UserSettingsEntity;
import com.welvivio.data.repository.UserRepositoryImpl;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import settings.UserSettings;
import repositories.AuthUseCaseProvider;

public final class UpdateUserSettingsUseCase {
    public final AuthUseCaseProvider repository;

    public UpdateUserSettingsUseCase(AuthUseCaseProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object updateSettings(UserSettings settings, Continuation continuation) {
        UserSettingsEntity entity = new UserSettingsEntity(
                1,
                settings.requirePasswordConfirmation,
                settings.allowBiometricConfirmation,
                settings.suggestBiometricOnFirstPasswordSetup
        );
        // The repository must be a UserRepositoryImpl holding a UserDaoImpl, or ClassCastException
        // is thrown before anything is written.
        UserDaoImpl userDao = (UserDaoImpl) ((UserRepositoryImpl) repository).userDao;
        Object result = androidx.room.c_2.d(userDao.database, new BackgroundTask(userDao, 3, entity), continuation);
        // A suspended call returns the marker; otherwise the database call's result is replaced by
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
