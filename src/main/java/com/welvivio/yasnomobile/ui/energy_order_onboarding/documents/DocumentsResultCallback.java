/*
 * Handles activity results for DocumentsFragment, and callbackType picks which result it expects.
 * Type 0 receives a map whose values are Boolean grant flags; any other type receives the Uri of a
 * chosen file. When any flag is false, the view model's openEnergyOrderOnboaring is called. For a
 * file, the document id stored earlier under "uploadDocumentId" in the view model's
 * SavedStateHandle picks the DocumentInfo to upload for, so that key must be set before the result
 * arrives.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.documents.state.DocumentInfo;

import androidx.activity.result.ActivityResultCallback;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;


public final class DocumentsResultCallback implements ActivityResultCallback {
    /**
     * 0 handles the permission map; any other value handles a file Uri.
     */
    public final int callbackType;
    public final DocumentsFragment fragment;

    public DocumentsResultCallback(DocumentsFragment documentsFragment, int i) {
        this.callbackType = i;
        this.fragment = documentsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int allGranted = 0;
        switch (this.callbackType) {
            case 0:
                {
                    Map permissions = (Map) obj;
                    Iterable entries = (Iterable) permissions.entrySet();
                    // allGranted becomes 1 only when no requested permission was denied
                    someDenied: {
                        allChecked: {
                            // An empty map skips the loop and counts as all granted; the loop
                            // stops at the first false value. For example, {A=true, B=false} stops
                            // at B and leaves allGranted at 0.
                            if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                                Iterator iterator = entries.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break allChecked;
                                    }
                                } while ((Boolean) ((Map.Entry) iterator.next()).getValue());
                                break someDenied;
                            }
                        }
                        allGranted = 1;
                    }
                    if (allGranted == 0) {
                        DocumentsViewModel model = this.fragment.getViewModel();
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                        // Called only when at least one flag was false.
                        model.openEnergyOrderOnboaring();
                    }
                    return;
                }
            default:
                {
                    Uri uri = (Uri) obj;
                    DocumentsViewModel model = this.fragment.getViewModel();
                    // Without a saved id there is no target document, and the result is ignored.
                    Integer num = (Integer) model.getSavedStateHandle().get("uploadDocumentId");
                    if (num != null) {
                        int intValue = num;
                        // A linear search for the first document whose id equals the saved id;
                        // later duplicates are never reached, and if none matches, candidate ends
                        // as null and nothing is uploaded.
                        Iterator it = ((Iterable) model.getDocumentsData().documentsInfo).iterator();
                        Object candidate;
                        do {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                        } while (((DocumentInfo) candidate).id != intValue);
                        DocumentInfo documentInfo = (DocumentInfo) candidate;
                        if (documentInfo == null) {
                            return;
                        }
                        // The saved id is passed along with the matched document.
                        model.uploadFile(uri, documentInfo, intValue);
                        return;
                    }
                    return;
                }
        }
    }
}
