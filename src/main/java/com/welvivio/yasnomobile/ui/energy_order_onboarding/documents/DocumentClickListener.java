/*
 * Handles taps on a document upload row. It looks up the row's item in the adapter's current list
 * and, depending on the click type, passes it to the adapter's onItemClick or onDeleteClick
 * callback. The holder wires type 0 to its download button and type 1 to its upload button.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.documents.state.DocumentInfo;

/**
 * Click listener of the document upload item buttons. Click type 0 opens the
 * item when it is downloadable; any other type starts the download action.
 */
public final class DocumentClickListener implements View.OnClickListener {
    public final int clickType;
    public final DocumentUploadAdapter adapter;
    public final DocumentDownloadViewHolder holder;

    public DocumentClickListener(DocumentUploadAdapter documentsHost, DocumentDownloadViewHolder documentDownloadViewHolder, int i2) {
        this.clickType = i2;
        this.adapter = documentsHost;
        this.holder = documentDownloadViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder has no bound item, so indexing the list with it would
        // throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (this.clickType) {
            case 0: {
                DocumentInfo documentInfo = (DocumentInfo) this.adapter.getCurrentList().get(position);
                boolean zIsDownloadable = false;
                // The tap is ignored unless the item exists and the holder's isDownloadable check
                // passes, that is, the item is idle, or it failed and is not signed.
                if (documentInfo != null && this.holder.isDownloadable(documentInfo)) {
                    zIsDownloadable = true;
                }
                if (zIsDownloadable) {
                    Intrinsics.checkNotNull(documentInfo);
                    this.adapter.onItemClick.invoke(documentInfo);
                }
                return;
            }
            default: {
                // Unlike type 0, this branch runs no state check, and a null item fails in
                // checkNotNull.
                DocumentInfo documentInfo = (DocumentInfo) this.adapter.getCurrentList().get(position);
                Intrinsics.checkNotNull(documentInfo);
                this.adapter.onDeleteClick.invoke(documentInfo);
                return;
            }
        }
    }
}
