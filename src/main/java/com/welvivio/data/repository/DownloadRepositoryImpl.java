/*
 * Offers a single download operation whose flow comes from NetworkUtilsKt.asStateFlow and is then
 * wrapped in BranchingFlow with code 11.
 */
package com.welvivio.data.repository;

import app.remote.api.DownloadApi;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import repositories.ProviderRepository;

public final class DownloadRepositoryImpl implements ProviderRepository {
    public final DownloadApi downloadApi;


    public DownloadRepositoryImpl(DownloadApi downloadApi) {
        Intrinsics.checkNotNullParameter(downloadApi, "downloadApi");
        this.downloadApi = downloadApi;
    }

    public BranchingFlow download(String fileUrl) {
        // A null URL throws immediately, before the request flow exists.
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        return new BranchingFlow(NetworkUtilsKt.asStateFlow(new DownloadRepositoryImpl$download$1(this, fileUrl, null)), 11);
    }
}
