/*
 * Starts document generation for a document id through the repository. It returns that flow
 * wrapped by o_2 with the GenerateDocuments$invoke$1 stage, which is given this use case and so
 * can reach both fields.
 */
package com.welvivio.domain.use_case.documents;

import com.welvivio.data.repository.DocumentsRepositoryImpl;
import com.welvivio.domain.manager.TrackingCallback;

import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.o_2;

import kotlin.jvm.internal.Intrinsics;

import repositories.DocumentsRepository;

public final class GenerateDocuments {
    public final DocumentsRepository repository;
    public final TrackingCallback fileManager;
    public GenerateDocuments(DocumentsRepository repository, TrackingCallback fileManager) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(fileManager, "fileManager");
        this.repository = repository;
        this.fileManager = fileManager;
    }

    public final o_2 invoke(int docId) {
        // Requires repository to be a DocumentsRepositoryImpl; any other implementation throws a
        // ClassCastException here.
        j0_2 documents = ((DocumentsRepositoryImpl) this.repository).generateDocuments(docId);
        o_2 result = new o_2((new GenerateDocuments$invoke$1(this, null)), documents);
        return result;
    }
}
