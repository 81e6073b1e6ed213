/*
 * Holds the eleven views with ids in a document upload list item, under a ConstraintLayout root.
 * They are a no-document row, document and no-document icons and names, an error text, a delete
 * icon, a background view, two Groups and a linear progress indicator. Instances come only from
 * the public constructor, which stores every reference as given. getRoot returns the
 * ConstraintLayout.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views of R.layout.item_document_upload_new that have an id; UploadDocumentsAdapter looks
 * them up and passes them in layout order.
 */
public final class ItemDocumentUploadNewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout constraintNoDocument;

    public final ImageView documentDeleteIconImageView;

    public final TextView documentErrorTextView;

    public final ImageView documentIconImageView;

    public final TextView documentNameTextView;

    /**
     * Typed as plain View, so only View members are available on it without a cast.
     */
    public final View itemBackground;

    public final ImageView noDocumentIconImageView;

    public final TextView noDocumentNameTextView;

    /**
     * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
     * changing it affects several views at once.
     */
    public final Group readyToUploadDocumentGroup;

    public final Group uploadedDocumentGroup;

    public final LinearProgressIndicator uploadingDocumentProgressBar;

    /**
     * Has no null checks: a caller passing null for any argument gets a binding with that field
     * set to null.
     */
    public ItemDocumentUploadNewBinding(ConstraintLayout rootView, LinearLayout constraintNoDocument, ImageView documentDeleteIconImageView, TextView documentErrorTextView, ImageView documentIconImageView, TextView documentNameTextView, View itemBackground, ImageView noDocumentIconImageView, TextView noDocumentNameTextView, Group readyToUploadDocumentGroup, Group uploadedDocumentGroup, LinearProgressIndicator uploadingDocumentProgressBar) {
        this.rootView = rootView;
        this.constraintNoDocument = constraintNoDocument;
        this.documentDeleteIconImageView = documentDeleteIconImageView;
        this.documentErrorTextView = documentErrorTextView;
        this.documentIconImageView = documentIconImageView;
        this.documentNameTextView = documentNameTextView;
        this.itemBackground = itemBackground;
        this.noDocumentIconImageView = noDocumentIconImageView;
        this.noDocumentNameTextView = noDocumentNameTextView;
        this.readyToUploadDocumentGroup = readyToUploadDocumentGroup;
        this.uploadedDocumentGroup = uploadedDocumentGroup;
        this.uploadingDocumentProgressBar = uploadingDocumentProgressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
