/*
 * Turns a document's download state into a Flow. A canceled download is replayed as a fresh
 * canceled event. Any other state starts a repository download of the document's URL and passes it
 * through a chain of wrapper stages. The first stage gets this use case, so the fileManager field
 * is reachable from it.
 */
package com.welvivio.domain.use_case.documents;

import com.welvivio.data.repository.DocumentsRepositoryImpl;
import com.welvivio.domain.manager.TrackingCallback;

import app.documents.state.DocumentInfo;

import downloadstates.DownloadCanceledEvent;
import downloadstates.DownloadFileState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.o_2;
import kotlinx.coroutines.flow.p_2;

import kotlin.jvm.internal.Intrinsics;

import repositories.DocumentsRepository;

public final class DownloadDocument {
    public final DocumentsRepository repository;
    public final TrackingCallback fileManager;
    public DownloadDocument(DocumentsRepository repository, TrackingCallback fileManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        this.repository = repository;
        this.fileManager = fileManager;
    }

    public final Flow invoke(DocumentInfo documentInfo) {
        Intrinsics.checkNotNullParameter(documentInfo, "documentInfo");
        DownloadFileState state = documentInfo.downloadFileState;
        Flow result;
        // The canceled branch never touches the repository; the new event carries the same data as
        // the stored one.
        if (state instanceof DownloadCanceledEvent) {
            result = k.f_2.M(new DownloadCanceledEvent(((DownloadCanceledEvent) state).data));
        } else {
            // Requires repository to be a DocumentsRepositoryImpl. The first stage receives
            // documentInfo and this use case, so it can reach both fields.
            Flow downloaded = k.f_2.L(((DocumentsRepositoryImpl) this.repository).downloadDocument(documentInfo.url), (new DownloadDocument$invoke$1(documentInfo, this, null)));
            // The $invoke$2 stage wraps the repository-backed flow, and p_2 then adds the
            // $invoke$3 stage around that result.
            o_2 downloaded2 = new o_2((new DownloadDocument$invoke$2(null)), downloaded);
            p_2 downloaded3 = new p_2(downloaded2, (new DownloadDocument$invoke$3(null)));
            result = k.f_2.D(downloaded3);
        }
        return result;
    }
}
