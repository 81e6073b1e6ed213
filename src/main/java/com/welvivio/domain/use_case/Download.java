/*
 * Turns a file URL into a flow. It asks the repository to download the URL and attaches a per-item
 * step that receives this use case, the file type and the file id. It then wraps the flow twice
 * more with further handlers and converts it for return. Both dependencies and all three arguments
 * must be non-null or construction and invoke throw.
 */
package com.welvivio.domain.use_case;

import com.welvivio.data.repository.DownloadRepositoryImpl;
import com.welvivio.domain.manager.FileManager;

import coroutinesupport.ServiceTypeMapper;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.o_2;
import kotlinx.coroutines.flow.p_2;

import repositories.DownloadRepository;

import kotlin.jvm.internal.Intrinsics;

public final class Download {
    public final DownloadRepository downloadRepository;
    public final FileManager fileManager;

    public Download(DownloadRepository downloadRepository, FileManager fileManager) {
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadRepository");
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        this.downloadRepository = downloadRepository;
        this.fileManager = fileManager;
    }

    public final h_2 invoke(String fileId, Download$FileType fileType, String fileUrl) {
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        // The cast requires the injected repository to be a DownloadRepositoryImpl; any other
        // implementation throws ClassCastException here.
        h_2 flowOnSuccess = ServiceTypeMapper.onEach(((DownloadRepositoryImpl) this.downloadRepository).download(fileUrl),
                new Download$invoke$1(this, fileType, fileId, null));
        o_2 flow = new o_2(new Download$invoke$2(null), flowOnSuccess);
        p_2 flowOnError = new p_2(flow, new Download$invoke$3(null));
        return ServiceTypeMapper.toFlow(flowOnError);
    }
}
