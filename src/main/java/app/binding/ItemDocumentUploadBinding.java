package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.item_document_upload that the documents step's upload list reads; the
 * adapter (DocumentUploadAdapter) looks them up and hands them over in this order.
 */
public final class ItemDocumentUploadBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView documentDeleteIconImageView;

    public final TextView documentErrorTextView;

    public final Group documentGroup;

    public final TextView documentNameTextView;

    public final TextView documentTitleTextView;

    public final View itemBackground;

    public final Group readyToUploadDocumentGroup;

    public final LinearProgressIndicator uploadingDocumentProgressBar;

    /** The button that picks the signed file of a document still to be uploaded. */
    public final View downloadButton;

    /** The button that removes a document's uploaded file. */
    public final View uploadButton;

    public ItemDocumentUploadBinding(ConstraintLayout rootView, ImageView documentDeleteIconImageView, TextView documentErrorTextView, Group documentGroup, TextView documentNameTextView, TextView documentTitleTextView, View itemBackground, Group readyToUploadDocumentGroup, LinearProgressIndicator uploadingDocumentProgressBar) {
        this.rootView = rootView;
        this.documentDeleteIconImageView = documentDeleteIconImageView;
        this.documentErrorTextView = documentErrorTextView;
        this.documentGroup = documentGroup;
        this.documentNameTextView = documentNameTextView;
        this.documentTitleTextView = documentTitleTextView;
        this.itemBackground = itemBackground;
        this.readyToUploadDocumentGroup = readyToUploadDocumentGroup;
        this.uploadingDocumentProgressBar = uploadingDocumentProgressBar;
        this.downloadButton = rootView.findViewById(R.id.downloadButton);
        this.uploadButton = rootView.findViewById(R.id.uploadButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
