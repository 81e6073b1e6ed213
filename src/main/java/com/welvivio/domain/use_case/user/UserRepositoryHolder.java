/*
 * Provides user settings as a cold flow. invoke only creates an anonymous Flow, and the
 * repository's getUserSettings is first called when that flow is collected, once per collection.
 * Each collection wraps the downstream collector in a UserSettingsCollector, which turns the
 * repository's values into what the downstream receives.
 */
package com.welvivio.domain.use_case.user;

import com.welvivio.domain.models.user.UserSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import repositories.AuthUseCaseProvider;

public final class UserRepositoryHolder
{
    public final AuthUseCaseProvider repository;

    public UserRepositoryHolder(AuthUseCaseProvider repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The stored user settings; while none are stored, all-false settings (UserSettingsCollector).
     */
    public final Flow<UserSettings> invoke() {
        return new Flow<UserSettings>() {
            @Override
            @SuppressWarnings("unchecked")
            public Object collect(FlowCollector<? super UserSettings> collector, Continuation<? super Unit> continuation) {
                // The unchecked cast only narrows the collector's generic type, so the downstream
                // collector can be handed to UserSettingsCollector directly.
                return repository.getUserSettings().collect(new UserSettingsCollector((FlowCollector<UserSettings>) collector), continuation);
            }
        };
    }
}
