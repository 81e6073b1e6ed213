/*
 * RecyclerView decoration that puts half of each spacing on every inner side of an item, so two
 * neighbouring items end up the full horizontal and vertical spacing apart.
 */
package com.welvivio.core_ui.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(int i, int i2) {
        this.horizontalSpacing = i;
        this.verticalSpacing = i2;
    }

    // The first and last items get no outer spacing.
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // With no holder the position is -1, which matches neither end unless the item count is 0.
        if (viewHolder != null) {
            position = viewHolder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        int itemCount = state.getItemCount();
        // E.g. spacing 16 and 8 with 5 items: item 0 gets (0,0,8,4), item 2 gets (8,4,8,4) and
        // item 4 gets (8,4,0,0). Odd spacing loses a pixel to integer division, since 15/2 is 7.
        outRect.set(position == 0 ? 0 : this.horizontalSpacing / 2, position == 0 ? 0 : this.verticalSpacing / 2, position == itemCount + (-1) ? 0 : this.horizontalSpacing / 2, position == itemCount - 1 ? 0 : this.verticalSpacing / 2);
    }
}
