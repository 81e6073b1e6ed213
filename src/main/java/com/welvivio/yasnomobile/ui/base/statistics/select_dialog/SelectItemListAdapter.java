/*
 * Adapter for a list of SelectableItem rows built from item_selected_dialog, each with a radio
 * button. A row is checked when its item is in selectedItems, and its click action receives the
 * adapter and that row's item. Binding only reads the set, so after the set changes, refresh
 * rebinds every row to make the radio buttons follow.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.payment.TitleValueRowBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.contract.SelectableItem;
import com.welvivio.yasnomobile.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.LinkedHashSet;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SwitchDiffCallback;

/**
 * Single-selection list. selectedItems keeps click order and matches items by SelectableItem
 * equality, so equal items count as one selection.
 */
public final class SelectItemListAdapter extends ListAdapter {
    /**
     * Raw set of SelectableItem; this class never adds or removes entries, it only tests
     * membership while binding.
     */
    public final LinkedHashSet selectedItems = new LinkedHashSet();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectItemListViewHolder holder = (SelectItemListViewHolder) viewHolder;
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        final SelectableItem selectableItem = (SelectableItem) obj;
        TitleValueRowBinding titleValueRowBinding = holder.binding;
        ((MaterialRadioButton) titleValueRowBinding.rootView).setChecked(holder.adapter.selectedItems.contains(selectableItem));
        ((TextView) titleValueRowBinding.titleView).setText(selectableItem.getTitle());
        ((TextView) titleValueRowBinding.valueView).setText(selectableItem.getSubtitle());
        ConstraintLayout root = titleValueRowBinding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The action is given the item itself rather than its position.
        ViewUtilsKt.setOnClick(root, new SelectItemListAdapterBindViewAction(holder.adapter, selectableItem));
    }

    /**
     * Marks every row from 0 to getItemCount() changed with a null payload, forcing a full rebind;
     * with an empty list the range is empty and nothing happens.
     */
    public final void refresh() {
        notifyItemRangeChanged(0, getItemCount(), null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false since RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_dialog, parent, false);
        int id = R.id.radioButton;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButton);
        if (materialRadioButton != null) {
            id = R.id.text_item_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_item_subtitle);
            if (subtitleText != null) {
                id = R.id.text_item_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_item_title);
                if (titleText != null) {
                    TitleValueRowBinding titleValueRowBinding = new TitleValueRowBinding((ConstraintLayout) inflate, materialRadioButton, subtitleText, titleText, 12);
                    return new SelectItemListViewHolder(this, titleValueRowBinding);
                }
            }
        }
        // id holds the last lookup, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public SelectItemListAdapter() {
        super(new SwitchDiffCallback(19));
    }
}
