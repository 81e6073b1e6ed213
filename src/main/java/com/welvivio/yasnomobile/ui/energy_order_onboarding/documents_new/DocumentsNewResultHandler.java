/*
 * Receives activity results for DocumentsNewFragment and forwards them to its view model, choosing
 * the handling by callbackId. Id 0 gets a map of permission results. Unless every entry is true,
 * it hands y0_2.Q the view model scope, m_2.a and a
 * DocumentsNewViewModel$openEnergyOrderOnboaring$1 block. Any other id gets a Uri and finds the
 * document whose id matches the value that savedState.b returns for "uploadDocumentId". It then
 * passes the Uri, the view model, that document and its id to y0_2.Q with the IO dispatcher.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import c.ActivityResultCallback;

import app.documents.state.DocumentInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.internal.m_2;

import kotlin.jvm.internal.Intrinsics;
import oa.y0_2;

public final class DocumentsNewResultHandler implements ActivityResultCallback {
    public final int callbackId;
    public final DocumentsNewFragment fragment;

    public DocumentsNewResultHandler(DocumentsNewFragment fragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int callbackId = this.callbackId;
        DocumentsNewFragment fragment = this.fragment;
        switch (callbackId) {
            case 0:
                Map it = (Map) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "permissions");
                boolean grantedAll = true;
                // An empty map never enters the loop and leaves grantedAll true, so nothing is
                // started.
                if (!(it instanceof Collection) || !it.isEmpty()) {
                    for (Object element : it.entrySet()) {
                        // The first false value ends the scan; for example, {A=true, B=false} sets
                        // grantedAll to false at B.
                        if (!((Boolean) ((Map.Entry) element).getValue()).booleanValue()) {
                            grantedAll = false;
                            break;
                        }
                    }
                }
                if (!grantedAll) {
                    DocumentsNewViewModel viewModel = fragment.createViewModel();
                    DocumentsNewViewModel vm = viewModel;
                    y0_2.Q(ViewModelKt.getViewModelScope(vm), m_2.a, null, new DocumentsNewViewModel$openEnergyOrderOnboaring$1(vm, null), 2);
                }
                break;
            default:
                Uri it2 = (Uri) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DocumentsNewViewModel viewModel2 = fragment.createViewModel();
                DocumentsNewViewModel vm2 = viewModel2;
                // When no Integer comes back for the key, the branch ends and the Uri is not used.
                Integer it3 = (Integer) vm2.savedState.b("uploadDocumentId");
                if (it3 != null) {
                    int documentId = it3.intValue();
                    // This is a linear search over the current state's documentsInfo; the first
                    // document whose id equals documentId wins, so later duplicates are never
                    // reached.
                    Iterator it4 = ((Iterable) vm2.getState().documentsInfo).iterator();
                    Object obj2 = null;
                    while (true) {
                        if (it4.hasNext()) {
                            Object element$iv = it4.next();
                            if (((DocumentInfo) element$iv).id == documentId) {
                                obj2 = element$iv;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    DocumentInfo loadedDocumentInfo = (DocumentInfo) obj2;
                    // If no document carries that id, the Uri is dropped and nothing is started.
                    if (loadedDocumentInfo == null) {
                        break;
                    } else {
                        // Unlike the permission branch, which passes m_2.a, this branch passes
                        // Kotlin's IO dispatcher along with the DocumentsNewViewModel$uploadFile$1
                        // block.
                        y0_2.Q(ViewModelKt.getViewModelScope(vm2), kotlinx.coroutines.Dispatchers.getIO(), null, new DocumentsNewViewModel$uploadFile$1(it2, vm2, loadedDocumentInfo, documentId, null), 2);
                        break;
                    }
                }
                break;
        }
    }
}
