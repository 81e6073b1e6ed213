/*
 * Exposes supported versions as a ConvertingFlow over NetworkUtilsKt.asStateFlow of a request
 * object holding this repository, with 6 as the second argument. userApi is the only state kept.
 */
package com.welvivio.data.repository;

import app.remote.api.RemoteDataSource;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import repositories.ConfigurationRepository;

public final class UpdateRepositoryImpl implements ConfigurationRepository {
    public final RemoteDataSource userApi;

    public UpdateRepositoryImpl(RemoteDataSource userApi) {
        this.userApi = userApi;
    }

    @Override
    public final ConvertingFlow getSupportedVersionsFlow() {
        return new ConvertingFlow(NetworkUtilsKt.asStateFlow(new UpdateRepositoryImpl$getSupportedVersionsFlow$1(this, null)), 6);
    }
}
