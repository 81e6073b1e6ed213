/*
 * Shows a list of DocumentInfo items as rows of the document upload layout in a RecyclerView.
 * onCreateViewHolder looks up each required child view, builds an ItemDocumentUploadBinding from
 * them and wraps it in a DocumentDownloadViewHolder that keeps a reference to this adapter.
 * onBindViewHolder then reads one item's upload state and sets the title, the file name, which of
 * two groups is visible, the background, the error text and the progress bar. ListAdapter holds
 * the list and diffs submitted lists, so only changed rows are rebound.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ItemDocumentUploadBinding;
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

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeHashHelpers;
import unnamed.SwitchDiffCallback;

public final class DocumentUploadAdapter extends ListAdapter {
    /**
     * Both callbacks are kept as public fields and passed on through the holder's adapter
     * reference; nothing in this class calls them.
     */
    public final Function1 onItemClick;
    public final Function1 onDeleteClick;

    public DocumentUploadAdapter(Function1 onItemClick, Function1 onDeleteClick) {
        // The diff callback decides which submitted items count as the same or changed, and that
        // controls which rows ListAdapter rebinds.
        super(new SwitchDiffCallback(23));
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // The returned view is the row root that every lookup below searches; the binding later
        // casts it to ConstraintLayout, so the layout's root must be one.
        View itemView = ComposeHashHelpers.inflateView(recyclerView, "parent", R.layout.item_document_upload, recyclerView, false);
        // Tracks which child view is being looked up, so a missing one can be reported by name
        int missingId = R.id.documentDeleteIconImageView;
        // Each lookup is nested inside the previous one's success, so the first absent view ends
        // the chain and missingId still holds that view's id for the error at the end; the order
        // only changes which missing id gets reported.
        ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.documentDeleteIconImageView);
        if (deleteIcon != null) {
            missingId = R.id.documentErrorTextView;
            TextView errorTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.documentErrorTextView);
            if (errorTextView != null) {
                missingId = R.id.document_group;
                Group documentGroup = (Group) ViewBindings.findChildViewById(itemView, R.id.document_group);
                if (documentGroup != null) {
                    missingId = R.id.documentIconImageView;
                    // documentIconImageView, documentTitleIconImageView, noDocumentIconImageView
                    // and noDocumentNameTextView are only checked for presence; they are not
                    // handed to the binding.
                    if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.documentIconImageView) != null) {
                        missingId = R.id.documentNameTextView;
                        TextView nameTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.documentNameTextView);
                        if (nameTextView != null) {
                            missingId = R.id.documentTitleIconImageView;
                            if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.documentTitleIconImageView) != null) {
                                missingId = R.id.documentTitleTextView;
                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.documentTitleTextView);
                                if (titleTextView != null) {
                                    missingId = R.id.itemBackground;
                                    View itemBackground = ViewBindings.findChildViewById(itemView, R.id.itemBackground);
                                    if (itemBackground != null) {
                                        missingId = R.id.noDocumentIconImageView;
                                        if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.noDocumentIconImageView) != null) {
                                            missingId = R.id.noDocumentNameTextView;
                                            if ((TextView) ViewBindings.findChildViewById(itemView, R.id.noDocumentNameTextView) != null) {
                                                missingId = R.id.ready_to_upload_document_group;
                                                Group readyGroup = (Group) ViewBindings.findChildViewById(itemView,
                                                        R.id.ready_to_upload_document_group);
                                                if (readyGroup != null) {
                                                    missingId = R.id.uploading_document_progress_bar;
                                                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(itemView,
                                                            R.id.uploading_document_progress_bar);
                                                    if (progressIndicator != null) {
                                                        // The nine constructor arguments must stay in
                                                        // exactly this order, since several of them share a
                                                        // type and a swap would still compile.
                                                        ItemDocumentUploadBinding binding = new ItemDocumentUploadBinding(
                                                                (ConstraintLayout) itemView, deleteIcon, errorTextView,
                                                                documentGroup, nameTextView, titleTextView, itemBackground,
                                                                readyGroup, progressIndicator);
                                                        // The holder gets this adapter so that
                                                        // onBindViewHolder can fetch items through it.
                                                        return new DocumentDownloadViewHolder(this, binding);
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
        }
        // Reached only when a lookup returned null; for example, if the error text view is absent,
        // missingId is R.id.documentErrorTextView and getResourceName yields the
        // "package:id/documentErrorTextView" form in the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs for each row shown and again whenever a recycled row gets a new item, so each view it
     * touches is set on both branches to overwrite what an earlier item left behind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Drawable drawable;
        DocumentDownloadViewHolder documentDownloadViewHolder = (DocumentDownloadViewHolder) holder;
        // The item is read through the holder's adapter reference at the bound position.
        DocumentInfo documentInfo = (DocumentInfo) documentDownloadViewHolder.adapter.getItem(i);
        ItemDocumentUploadBinding itemDocumentUploadBinding = documentDownloadViewHolder.binding;
        itemDocumentUploadBinding.documentTitleTextView.setText(documentInfo.getFileNameBase());
        itemDocumentUploadBinding.documentNameTextView.setText(documentInfo.getSignedFileName());
        Group group = itemDocumentUploadBinding.readyToUploadDocumentGroup;
        // 0 is View.VISIBLE and 8 is View.GONE; the two groups take opposite values from the same
        // isDownloadable check, so exactly one of them is shown.
        group.setVisibility(documentDownloadViewHolder.isDownloadable(documentInfo) ? 0 : 8);
        Group group2 = itemDocumentUploadBinding.documentGroup;
        group2.setVisibility(!documentDownloadViewHolder.isDownloadable(documentInfo) ? 0 : 8);
        View root = itemDocumentUploadBinding.rootView;
        // This single state value drives the background, the error text and the progress bar
        // below.
        DocumentsEvent documentsEvent = documentInfo.uploadFileState;
        if (documentsEvent instanceof FileErrorState) {
            drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.upload_document_item_background_error);
        } else {
            drawable = ContextCompat.getDrawable(root.getContext(), R.drawable.upload_document_item_background);
        }
        itemDocumentUploadBinding.itemBackground.setBackground(drawable);
        TextView textView = itemDocumentUploadBinding.documentErrorTextView;
        // The message is chosen by concrete class; the order of the instanceof tests only matters
        // if one of these classes extends another.
        if (documentsEvent instanceof FileErrorState) {
            textView.setVisibility(0);
            String str;
            if (documentsEvent instanceof AttemptedFileError) {
                str = root.getContext().getString(R.string.documents_upload_file_missing_error);
            } else if (documentsEvent instanceof ServerFileError) {
                str = root.getContext().getString(R.string.documents_upload_file_no_signature);
            } else if (documentsEvent instanceof UploadFileError) {
                str = root.getContext().getString(R.string.documents_upload_file_company_error);
            } else if (documentsEvent instanceof UnknownFileError) {
                str = root.getContext().getString(R.string.documents_upload_file_invalid_document);
            } else if (documentsEvent instanceof DownloadFileError) {
                str = root.getContext().getString(R.string.document_upload_file_invalid_signature);
            } else if (documentsEvent instanceof FileErrorWithCause) {
                // Only this case shows text from the error itself instead of a string resource.
                str = ((FileErrorWithCause) documentsEvent).throwable.getMessage();
            } else {
                // Thrown for a FileErrorState that is none of the six classes tested above.
                throw new NoWhenBranchMatchedException();
            }
            textView.setText(str);
        } else {
            // The text is cleared as well as hidden, so a recycled row cannot show an earlier
            // item's error if it is made visible again.
            textView.setText("");
            textView.setVisibility(8);
        }
        LinearProgressIndicator linearProgressIndicator = itemDocumentUploadBinding.uploadingDocumentProgressBar;
        // This LoadingState is the app.documents.state type, which carries a progress value; every
        // other state hides the bar, and the value is passed to setProgress unchanged.
        if (documentsEvent instanceof LoadingState) {
            linearProgressIndicator.setVisibility(0);
            linearProgressIndicator.setProgress(((LoadingState) documentsEvent).progress);
        } else {
            linearProgressIndicator.setVisibility(8);
        }
    }
}
