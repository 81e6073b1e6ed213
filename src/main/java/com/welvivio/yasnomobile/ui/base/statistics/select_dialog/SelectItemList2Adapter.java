/*
 * Adapter for a single-choice list of SelectableItem rows built from item_selected2_dialog.
 * onCreateViewHolder inflates a row and wraps its three views in a StatusBannerBinding inside a
 * SelectItemList2ViewHolder. onBindViewHolder fills the texts, shows the check image only on the
 * row at selectedPosition, and attaches a click action that receives the adapter and the holder.
 * Item comparison is left to the SwitchDiffCallback given to ListAdapter.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.payment.StatusBannerBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.contract.SelectableItem;
import com.welvivio.yasnomobile.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

/**
 * Single-selection list. selectedPosition marks the row showing the check image. It starts at 0,
 * so the first row appears selected before any click. listener receives the clicked position.
 */
public final class SelectItemList2Adapter extends ListAdapter {
    public int selectedPosition;
    public final Function1 listener;

    public SelectItemList2Adapter(Function1 listener) {
        super(new SwitchDiffCallback(18));
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectItemList2ViewHolder holder = (SelectItemList2ViewHolder) viewHolder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        final SelectableItem selectableItem = (SelectableItem) obj;
        // Changing selectedPosition does not redraw rows by itself; rows pick up the new value
        // only when RecyclerView rebinds them.
        boolean isSelected = position == this.selectedPosition;
        StatusBannerBinding statusBannerBinding = holder.binding;
        ImageView imageSelect = (ImageView) statusBannerBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageSelect, "imageSelect");
        // 8 is View.GONE, so unselected rows take no space for the image; 0 is View.VISIBLE.
        imageSelect.setVisibility(isSelected ? 0 : 8);
        ((TextView) statusBannerBinding.subtitleView).setText(selectableItem.getTitle());
        ((TextView) statusBannerBinding.titleView).setText(selectableItem.getSubtitle());
        ConstraintLayout root = statusBannerBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The action receives the holder rather than the bound position, along with the adapter
        // the holder was created by.
        ViewUtilsKt.setOnClick(root, new SelectItemList2AdapterBindViewAction(holder.adapter, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself; parent is passed
        // only to resolve layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected2_dialog, parent, false);
        // id tracks the view being looked up so the exception below names the first one missing.
        int id = R.id.imageSelect;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageSelect);
        if (imageView != null) {
            id = R.id.text_item_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_item_subtitle);
            if (subtitleText != null) {
                id = R.id.text_item_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_item_title);
                if (titleText != null) {
                    StatusBannerBinding statusBannerBinding = new StatusBannerBinding((ConstraintLayout) inflate, imageView, subtitleText, titleText, 3);
                    return new SelectItemList2ViewHolder(this, statusBannerBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
