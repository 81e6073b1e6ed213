/*
 * Binds DocumentInfo items to rows used for uploading signed copies. Each bind sets the title from
 * the file name base and shows exactly one of the ready-to-upload and uploaded groups, depending
 * on whether a signed file name exists. It shows a linear progress bar while the upload state is
 * loading, and maps an upload error to a message and an error background. onCreateViewHolder
 * builds the row binding by hand, looks up every child view, and fails on the first one that is
 * missing. It wraps the result in an UploadDocumentViewHolder that points back to this adapter.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.yasnomobile.databinding.ItemDocumentUploadNewBinding;

import app.documents.state.AttemptedFileError;
import app.documents.state.DocumentInfo;
import app.documents.state.DocumentsEvent;
import app.documents.state.DownloadFileError;
import app.documents.state.FileErrorState;
import app.documents.state.FileErrorWithCause;
import app.documents.state.ServerFileError;
import app.documents.state.UnknownFileError;
import app.documents.state.UploadFileError;
import app.documents.state.LoadingState;

import com.welvivio.yasnomobile.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;

public final class UploadDocumentsAdapter extends ListAdapter {
    /**
     * The constructor types say both callbacks take a DocumentInfo; neither is called inside this
     * class.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemActionClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UploadDocumentViewHolder viewHolder = (UploadDocumentViewHolder) holder;
        UploadDocumentsAdapter adapter = viewHolder.adapter;
        // The item is read through the holder's adapter, which onCreateViewHolder always sets to
        // this adapter.
        DocumentInfo model = (DocumentInfo) adapter.getItem(position);
        ItemDocumentUploadNewBinding $this$with = viewHolder.binding;
        TextView textView = (TextView) $this$with.noDocumentNameTextView;
        Context M = viewHolder.itemView.getContext();
        int i = R.string.documents_new_upload_document_item_title;
        Object[] objArr = new Object[1];
        objArr[0] = model.getFileNameBase();
        // The title resource takes one format argument; for a file name base "contract", the text
        // is that resource formatted with "contract".
        textView.setText(M.getString(i, objArr));
        Group group = (Group) $this$with.readyToUploadDocumentGroup;
        Intrinsics.checkNotNullExpressionValue(group, "readyToUploadDocumentGroup");
        // 0 is View.VISIBLE and 8 is View.GONE. An empty signed file name shows the
        // ready-to-upload group and a non-empty one shows the uploaded group, so exactly one of
        // the two is visible.
        group.setVisibility(model.getSignedFileName().length() == 0 ? 0 : 8);
        Group group2 = (Group) $this$with.uploadedDocumentGroup;
        Intrinsics.checkNotNullExpressionValue(group2, "uploadedDocumentGroup");
        group2.setVisibility(model.getSignedFileName().length() > 0 ? 0 : 8);
        DocumentsEvent documentsEvent = model.uploadFileState;
        // LoadingState here is the imported app.documents.state.LoadingState, not this package's
        // screen state, because a single-type import shadows same-package classes. A null upload
        // state is not an instance, so the bar is hidden.
        boolean isLoadingState = documentsEvent instanceof LoadingState;
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) $this$with.uploadingDocumentProgressBar;
        Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "uploadingDocumentProgressBar");
        if (isLoadingState) {
            linearProgressIndicator.setVisibility(0);
            // The bar takes the state's progress as is; for example, 70 draws it at 70.
            linearProgressIndicator.setProgress(((LoadingState) documentsEvent).progress);
        } else {
            linearProgressIndicator.setVisibility(8);
        }
        // Holds the chosen error text; the non-error path clears the view with its own empty
        // string instead.
        String errorMessage = "";
        boolean isError = documentsEvent instanceof FileErrorState;
        TextView textView2 = (TextView) $this$with.documentErrorTextView;
        if (isError) {
            Intrinsics.checkNotNullExpressionValue(textView2, "documentErrorTextView");
            textView2.setVisibility(0);
            FileErrorState error = (FileErrorState) documentsEvent;
            // The subtypes are tested in this order and the first match picks the message, so if
            // two types overlap, the earlier branch takes precedence. Each fixed message is read
            // from the root view's context.
            if (error instanceof AttemptedFileError) {
                Context context = $this$with.getRoot().getContext();
                int i2 = R.string.documents_upload_file_missing_error;
                errorMessage = ((Context) context).getString(i2);
            } else if (error instanceof ServerFileError) {
                Context context2 = $this$with.getRoot().getContext();
                int i3 = R.string.documents_upload_file_no_signature;
                errorMessage = ((Context) context2).getString(i3);
            } else if (error instanceof UploadFileError) {
                Context context3 = $this$with.getRoot().getContext();
                int i4 = R.string.documents_upload_file_company_error;
                errorMessage = ((Context) context3).getString(i4);
            } else if (error instanceof UnknownFileError) {
                Context context4 = $this$with.getRoot().getContext();
                int i5 = R.string.documents_upload_file_invalid_document;
                errorMessage = ((Context) context4).getString(i5);
            } else if (error instanceof DownloadFileError) {
                Context context5 = $this$with.getRoot().getContext();
                int i6 = R.string.document_upload_file_invalid_signature;
                errorMessage = ((Context) context5).getString(i6);
            } else if (error instanceof FileErrorWithCause) {
                // Only this branch uses a runtime message, taken from the throwable; the cast is
                // on documentsEvent, which is the same object as error.
                errorMessage = ((FileErrorWithCause) documentsEvent).throwable.getMessage();
            } else {
                // A FileErrorState subtype not listed above ends the bind with
                // NoWhenBranchMatchedException, so any new subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            textView2.setText(errorMessage);
        } else {
            // Clearing the text on non-error binds stops a recycled row from keeping a previous
            // item's error message.
            textView2.setText("");
            textView2.setVisibility(8);
        }
        TextView textView3 = (TextView) $this$with.documentNameTextView;
        // The name is set on every bind, even when empty, so a recycled row never shows a stale
        // file name.
        textView3.setText(model.getSignedFileName());
        View view = (View) $this$with.itemBackground;
        Context context6 = $this$with.getRoot().getContext();
        // The background follows the same isError flag as the message, and the early return means
        // only one drawable is set per bind.
        if (isError) {
            int i7 = R.drawable.upload_document_item_background_error;
            view.setBackground(ContextCompat.getDrawable((Context) context6, i7));
            return;
        }
        int i8 = R.drawable.upload_document_item_background;
        view.setBackground(ContextCompat.getDrawable((Context) context6, i8));
    }

    public UploadDocumentsAdapter(kotlin.jvm.functions.Function1<DocumentInfo, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function1<DocumentInfo, kotlin.Unit> onItemActionClick) {
        // Item diffing goes to SwitchDiffCallback built with 25, while DocumentsAdapter uses 24.
        super(new SwitchDiffCallback(25));
        this.onItemClick = onItemClick;
        this.onItemActionClick = onItemActionClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view comes from ComposeHashHelpers.inflate with the item_document_upload_new
        // layout and the parent; the binding is then assembled from its children below.
        View itemView = ComposeHashHelpers.inflate(parent, "parent", R.layout.item_document_upload_new, parent, false);
        // missingId is always set to the view about to be looked up, so when a lookup returns null
        // the exception reports that exact view.
        int missingId = R.id.constraintNoDocument;
        LinearLayout constraintNoDocument = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.constraintNoDocument);
        if (constraintNoDocument != null) {
            missingId = R.id.documentDeleteIconImageView;
            ImageView documentDeleteIconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                    R.id.documentDeleteIconImageView);
            if (documentDeleteIconImageView != null) {
                missingId = R.id.documentErrorTextView;
                TextView documentErrorTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                        R.id.documentErrorTextView);
                if (documentErrorTextView != null) {
                    missingId = R.id.documentIconImageView;
                    ImageView documentIconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                            R.id.documentIconImageView);
                    if (documentIconImageView != null) {
                        missingId = R.id.documentNameTextView;
                        TextView documentNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                R.id.documentNameTextView);
                        if (documentNameTextView != null) {
                            missingId = R.id.itemBackground;
                            View itemBackground = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.itemBackground);
                            if (itemBackground != null) {
                                missingId = R.id.noDocumentIconImageView;
                                ImageView noDocumentIconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                        R.id.noDocumentIconImageView);
                                if (noDocumentIconImageView != null) {
                                    missingId = R.id.noDocumentNameTextView;
                                    TextView noDocumentNameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                            R.id.noDocumentNameTextView);
                                    if (noDocumentNameTextView != null) {
                                        missingId = R.id.ready_to_upload_document_group;
                                        Group readyToUploadGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                R.id.ready_to_upload_document_group);
                                        if (readyToUploadGroup != null) {
                                            missingId = R.id.uploaded_document_group;
                                            Group uploadedGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                    R.id.uploaded_document_group);
                                            if (uploadedGroup != null) {
                                                missingId = R.id.uploading_document_progress_bar;
                                                LinearProgressIndicator progressBar = (LinearProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(itemView,
                                                        R.id.uploading_document_progress_bar);
                                                if (progressBar != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root must be one. The views are passed by
                                                    // position and must follow the binding constructor's
                                                    // parameter order.
                                                    ItemDocumentUploadNewBinding binding = new ItemDocumentUploadNewBinding((ConstraintLayout) itemView,
                                                            constraintNoDocument, documentDeleteIconImageView,
                                                            documentErrorTextView, documentIconImageView,
                                                            documentNameTextView, itemBackground,
                                                            noDocumentIconImageView, noDocumentNameTextView,
                                                            readyToUploadGroup, uploadedGroup, progressBar);
                                                    UploadDocumentViewHolder viewHolder = new UploadDocumentViewHolder(this, binding);
                                                    return viewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when a lookup fails. For example, a layout without
        // documentErrorTextView leaves missingId at that id, and the message ends with its
        // resource name in the form package:type/entry.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
