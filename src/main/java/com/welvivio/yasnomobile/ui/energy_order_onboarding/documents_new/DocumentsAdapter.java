/*
 * Binds DocumentInfo items held by a ListAdapter to document rows. Each row shows the file name
 * base and then, depending on the download state, either the image view or a circular progress
 * indicator. onCreateViewHolder inflates a DocumentItemBinding and wraps it in a
 * DocumentViewHolder that keeps a reference back to this adapter. onBindViewHolder then reads the
 * item through that reference.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.DocumentItemBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.documents.state.DocumentInfo;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

import download.DocumentLoadingState;
import download.DownloadResult;

public final class DocumentsAdapter extends ListAdapter {
    /**
     * The constructor types say this callback takes a DocumentInfo and the next one takes a File;
     * neither is called inside this class.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemActionClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocumentViewHolder viewHolder = (DocumentViewHolder) holder;
        DocumentsAdapter adapter = viewHolder.adapter;
        // The item is read through the holder's adapter, which onCreateViewHolder always sets to
        // this same adapter.
        DocumentInfo document = (DocumentInfo) adapter.getItem(position);
        DocumentItemBinding binding = viewHolder.binding;
        binding.nameView.setText(document.getFileNameBase());
        ImageView downloadOrOpenButtonImageView = (ImageView) binding.progressView;
        Intrinsics.checkNotNullExpressionValue(downloadOrOpenButtonImageView, "downloadOrOpenButtonImageView");
        DownloadResult downloadFileState = document.downloadFileState;
        // Only a DocumentLoadingState counts as loading; any other download state, including null,
        // shows the image view and hides the progress indicator.
        boolean isLoading = downloadFileState instanceof DocumentLoadingState;
        // 8 is View.GONE and 0 is View.VISIBLE, so the image view and the progress indicator are
        // never shown together.
        downloadOrOpenButtonImageView.setVisibility(isLoading ? 8 : 0);

        CircularProgressIndicator downloadProgressBar = (CircularProgressIndicator) binding.statusView;
        Intrinsics.checkNotNullExpressionValue(downloadProgressBar, "downloadProgressBar");
        if (isLoading) {
            downloadProgressBar.setVisibility(0);
            // The progress comes straight from the loading state; for example, a state with
            // progress 40 sets the indicator to 40.
            downloadProgressBar.setProgress(((DocumentLoadingState) downloadFileState).progress);
        } else {
            downloadProgressBar.setVisibility(8);
        }
    }

    public DocumentsAdapter(kotlin.jvm.functions.Function1<DocumentInfo, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function1<java.io.File, kotlin.Unit> onItemActionClick) {
        super(new SwitchDiffCallback(24));
        this.onItemClick = onItemClick;
        this.onItemActionClick = onItemActionClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to RecyclerView, so this adapter only works when attached to a
        // RecyclerView.
        DocumentItemBinding inflated = DocumentItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        DocumentViewHolder viewHolder = new DocumentViewHolder(this, inflated);
        return viewHolder;
    }
}
