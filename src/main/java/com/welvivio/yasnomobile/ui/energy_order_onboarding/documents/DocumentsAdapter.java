/*
 * List adapter that binds DocumentInfo items into DocumentViewHolder rows. Each row shows the
 * file's base name and switches between an icon and a circular progress indicator according to the
 * item's download state. Every holder is created with this adapter as its owner, and the holder's
 * card click handler receives that adapter.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.DocumentItemBinding;

import download.DocumentLoadingState;
import download.DownloadResult;

import kotlin.jvm.functions.Function1;

import app.documents.state.DocumentInfo;

import unnamed.SwitchDiffCallback;

/**
 * List adapter of the document items; shows the file name and the download progress.
 */
public final class DocumentsAdapter extends ListAdapter {
    public final Function1 onItemClick;
    public final Function1 onDownloadClick;

    /**
     * @param function1 Callback to handle when an item is clicked.
     * @param function12 Callback to handle when a download action is requested.
     */
    public DocumentsAdapter(Function1 function1, Function1 function12) {
        // The diff callback given to ListAdapter decides how a submitted list is compared with the
        // current one.
        super(new SwitchDiffCallback(22));
        this.onItemClick = function1;
        this.onDownloadClick = function12;
    }

    /**
     * Shows the file name and either the open/download button or the download progress.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
        // The holder's adapter is this one, because onCreateViewHolder passes this, so getItem
        // reads this adapter's current list.
        DocumentInfo documentInfo = (DocumentInfo) documentViewHolder.adapter.getItem(i2);
        DocumentItemBinding binding = documentViewHolder.binding;
        binding.nameView.setText(documentInfo.getFileNameBase());
        View imageView = (ImageView) binding.progressView;
        DownloadResult downloadResult = documentInfo.downloadFileState;
        boolean isLoading = downloadResult instanceof DocumentLoadingState;
        // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only when the item is not
        // loading. Both views are set on every bind because recycled rows keep the previous item's
        // visibility.
        imageView.setVisibility(!isLoading ? 0 : 8);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) binding.statusView;
        if (isLoading) {
            circularProgressIndicator.setVisibility(0);
            // The progress value comes from this item's DocumentLoadingState.
            circularProgressIndicator.setProgress(((DocumentLoadingState) downloadResult).progress);
        } else {
            circularProgressIndicator.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        // The parent is cast to RecyclerView, so this adapter must be attached to one.
        DocumentItemBinding documentItemBindingInflate = DocumentItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), (RecyclerView) recyclerView);
        return new DocumentViewHolder(this, documentItemBindingInflate);
    }
}
