package com.welvivio.domain.use_case;

import repositories.RemoteConfigRepository;

import runtime.RuntimeUtils;

public final class RemoteConfigUseCase {
    public final RemoteConfigRepository remoteConfigurationRepository;

    /**
     * The repository is null-checked before it is stored in the final field.
     */
    public RemoteConfigUseCase(RemoteConfigRepository remoteConfigurationRepository) {
        RuntimeUtils.checkNotNullParameter(remoteConfigurationRepository, "remoteConfigurationRepository");
        this.remoteConfigurationRepository = remoteConfigurationRepository;
    }
}
