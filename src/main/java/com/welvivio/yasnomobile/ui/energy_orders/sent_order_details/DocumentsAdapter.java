/*
 * Shows a list of documents, each row with a name and either a static view or a download progress
 * ring. onCreateViewHolder inflates item_document_info, checks that each required child view
 * exists, and wraps them in a DocumentItemBinding and a DocumentViewHolder. onBindViewHolder then
 * reads the DocumentInfo at the position and sets the name and the loading state. The item and
 * download callbacks are kept as public fields, and this class does not call them itself.
 */
package com.welvivio.yasnomobile.ui.energy_orders.sent_order_details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.binding.DocumentItemBinding;
import app.documents.state.DocumentInfo;
import download.DocumentLoadingState;
import download.DownloadResult;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeHashHelpers;

public final class DocumentsAdapter extends ListAdapter {
    public final Function1 onDownloadClick;
    public final Function1 onItemClick;

    public DocumentsAdapter(Function1 onItemClick, Function1 onDownloadClick) {
        super(new TariffPlanDiffCallback(4));
        this.onItemClick = onItemClick;
        this.onDownloadClick = onDownloadClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
        // Reads the item through the holder's adapter, which is this adapter, so the position must
        // be valid for the current list.
        DocumentInfo document = (DocumentInfo) holder.adapter.getItem(position);
        DocumentItemBinding binding = holder.binding;
        TextView textView = binding.nameView;
        textView.setText(document.getFileNameBase());
        View imageView = (ImageView) binding.progressView;
        DownloadResult downloadResult = document.downloadFileState;
        // Only a DocumentLoadingState counts as loading. Any other DownloadResult, including null,
        // fails the instanceof check and shows the idle state.
        boolean isLoading = downloadResult instanceof DocumentLoadingState;
        // 0 is View.VISIBLE and 8 is View.GONE. The view named progressView is shown when idle and
        // removed while loading, which is the opposite of the progress indicator below.
        imageView.setVisibility(!isLoading ? 0 : 8);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) binding.actionView;
        if (isLoading) {
            circularProgressIndicator.setVisibility(0);
            // Progress is copied straight from the loading state. For example, a state with
            // progress 40 sets the indicator to 40 on its max scale.
            circularProgressIndicator.setProgress(((DocumentLoadingState) downloadResult).progress);
        } else {
            circularProgressIndicator.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = ComposeHashHelpers.inflateView(parent, "parent", R.layout.item_document_info, parent, false);
        // missingId is moved to each ID just before that ID is looked up, so when a lookup returns
        // null it names exactly the missing view.
        int missingId = R.id.button;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateView, R.id.button);
        if (frameLayout != null) {
            missingId = R.id.documentIconImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.documentIconImageView);
            if (imageView != null) {
                missingId = R.id.documentNameTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflateView, R.id.documentNameTextView);
                if (textView != null) {
                    missingId = R.id.downloadOrOpenButtonImageView;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflateView, R.id.downloadOrOpenButtonImageView);
                    if (imageView2 != null) {
                        missingId = R.id.downloadProgressBar;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflateView, R.id.downloadProgressBar);
                        if (circularProgressIndicator != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                            // The inflated root is passed twice: once as the binding root and once
                            // as a plain ConstraintLayout argument.
                            DocumentItemBinding binding = new DocumentItemBinding((ConstraintLayout) inflateView, frameLayout, imageView, textView, imageView2, circularProgressIndicator, constraintLayout);
                            return new DocumentViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is absent. The exception message
        // carries that view's resource name.
        String resourceName = inflateView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
