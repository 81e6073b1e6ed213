/*
 * View holder for one notification card; its constructor installs a click handler on the card root
 * that receives both the adapter and this holder.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentItemBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

    public final DocumentItemBinding binding;

    public NotificationViewHolder(NotificationListAdapter notificationListAdapter, DocumentItemBinding documentItemBinding) {
        super(documentItemBinding.getMaterialCardView());
        this.binding = documentItemBinding;
        MaterialCardView materialCardView = documentItemBinding.getMaterialCardView();
        Intrinsics.checkNotNullExpressionValue(materialCardView, "getRoot(...)");
        // The listener is attached once per holder, when it is created, not on each bind, so a
        // recycled holder keeps the same handler.
        ViewUtilsKt.setOnClick(materialCardView, new NotificationsAdapter$ItemViewHolder$1(notificationListAdapter, this));
    }
}
