/*
 * Holds a RemoteConfigRepository, rejected with an exception if null, in a public final field that
 * callers use directly.
 */
package com.welvivio.domain.use_case;

import config.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigUseCase {
    public final RemoteConfigRepository remoteConfigurationRepository;

    public RemoteConfigUseCase(RemoteConfigRepository remoteConfigurationRepository) {
        Intrinsics.checkNotNullParameter(remoteConfigurationRepository, "remoteConfigurationRepository");
        this.remoteConfigurationRepository = remoteConfigurationRepository;
    }
}
