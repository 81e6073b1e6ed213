/*
 * Builds a Flow for uploading the file at absPath for a document and file id; the work sits in the
 * UploadDocument$invoke$1 block, which gets this use case and the three arguments.
 */
package com.welvivio.domain.use_case.documents;

import com.welvivio.domain.manager.TrackingCallback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.j0_2;

import kotlin.jvm.internal.Intrinsics;

import repositories.DocumentsRepository;

public final class UploadDocument {
    public final DocumentsRepository repository;
    public final TrackingCallback fileManager;
    public UploadDocument(DocumentsRepository repository, TrackingCallback fileManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        this.repository = repository;
        this.fileManager = fileManager;
    }

    /**
     * absPath is not null-checked, unlike the constructor arguments, so a null reaches the upload
     * block unchanged.
     */
    public final Flow invoke(int docId, int fileId, String absPath) {
        j0_2 upload = new j0_2((new UploadDocument$invoke$1(this, absPath, docId, fileId, null)));
        return k.f_2.D(upload);
    }
}
