package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDocumentUploadBinding;

import app.documents.state.DocumentInfo;
import app.documents.state.DocumentStatusIdle;
import app.documents.state.DocumentsEvent;
import app.documents.state.FileErrorState;

/**
 * View holder of a document item with download and upload buttons.
 */
public final class DocumentDownloadViewHolder extends RecyclerView.ViewHolder {
    public final DocumentUploadAdapter adapter;
    public final ItemDocumentUploadBinding binding;

    /**
     * @param documentsHost The DocumentsHost that handles the button clicks.
     * @param itemDocumentUploadBinding The ItemDocumentUploadBinding for the view binding.
     */
    public DocumentDownloadViewHolder(DocumentUploadAdapter documentsHost, ItemDocumentUploadBinding itemDocumentUploadBinding) {
        super(itemDocumentUploadBinding.rootView);
        this.adapter = documentsHost;
        this.binding = itemDocumentUploadBinding;
        // The download button uses type 0, which forwards the document only when isDownloadable
        // holds.
        itemDocumentUploadBinding.downloadButton.setOnClickListener(new DocumentClickListener(documentsHost, this, 0));
        // The upload button uses type 1, which always forwards the document to onDownloadClick.
        itemDocumentUploadBinding.uploadButton.setOnClickListener(new DocumentClickListener(documentsHost, this, 1));
    }

    /**
     * Returns true when the upload state is idle, or failed for a document that is not signed.
     *
     * @param documentInfo The DocumentInfo object to check.
     */
    public final boolean isDownloadable(DocumentInfo documentInfo) {
        DocumentsEvent uploadFileState = documentInfo.uploadFileState;
        // Any other upload state, or an error on a signed document, gives false.
        return (uploadFileState instanceof DocumentStatusIdle) || ((uploadFileState instanceof FileErrorState) && !documentInfo.isSigned);
    }
}
