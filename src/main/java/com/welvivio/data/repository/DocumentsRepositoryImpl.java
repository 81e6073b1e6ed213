/*
 * Exposes document operations built around coroutine blocks that capture this repository and the
 * call's arguments. Downloading and document info go through NetworkUtilsKt.asStateFlow and are
 * then wrapped in BranchingFlow with codes 9 and 10. Generation uses nullableApiFlow, and upload
 * builds a b_2 directly. removeDocument differs from the rest: it is a suspending call that
 * returns the suspension marker or Unit instead of handing back a flow.
 */
package com.welvivio.data.repository;

import app.remote.api.EnergyOrderApi;
import app.remote.api.OnboardingDocumentApi;
import kotlin.jvm.internal.Intrinsics;
import com.welvivio.data.remote.utils.NetworkUtilsKt;
import kotlin.Unit;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.b_2;
import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.k_2;
import repositories.DocumentsRepository;

public final class DocumentsRepositoryImpl implements DocumentsRepository {
    public final OnboardingDocumentApi documentApi;
    public final EnergyOrderApi onboardingApi;


    /**
     * Both APIs are required; a null argument throws at construction, not on first use.
     */
    public DocumentsRepositoryImpl(OnboardingDocumentApi documentApi, EnergyOrderApi onboardingApi) {
        Intrinsics.checkNotNullParameter(documentApi, "documentApi");
        Intrinsics.checkNotNullParameter(onboardingApi, "onboardingApi");
        this.documentApi = documentApi;
        this.onboardingApi = onboardingApi;
    }

    public BranchingFlow downloadDocument(String fileUrl) {
        // A null URL throws here, before any flow is created.
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        return new BranchingFlow(NetworkUtilsKt.asStateFlow(new DocumentsRepositoryImpl$downloadDocument$1(this, fileUrl, null)), 9);
    }

    public j0_2 generateDocuments(int orderId) {
        return NetworkUtilsKt.nullableApiFlow(new DocumentsRepositoryImpl$generateDocuments$1(this, orderId, null));
    }

    public BranchingFlow getDocumentsInfo(int orderId) {
        return new BranchingFlow(NetworkUtilsKt.asStateFlow(new DocumentsRepositoryImpl$getDocumentsInfo$1(this, orderId, null)), 10);
    }

    public Object removeDocument(int orderId, int documentId, Continuation continuation) {
        // The caller must be inside a coroutine. The marker is forwarded so the caller suspends
        // until this completes; otherwise Unit is returned.
        Object result = k_2.j(NetworkUtilsKt.asStateFlow(new DocumentsRepositoryImpl$removeDocument$2(this, orderId, documentId, null)), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public b_2 uploadSignedDocument(int orderId, int documentId, File file) {
        return new b_2(new DocumentsRepositoryImpl$uploadSignedDocument$1(file, this, orderId, documentId, null), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
