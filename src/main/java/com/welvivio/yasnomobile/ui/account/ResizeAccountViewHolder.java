package com.welvivio.yasnomobile.ui.account;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.ResizeLinearLayout;

/**
 * Holder whose root must be a ResizeLinearLayout. Subclasses fill it for one adapter position in
 * bind.
 */
public abstract class ResizeAccountViewHolder extends RecyclerView.ViewHolder {
    
    public ResizeAccountViewHolder(ResizeLinearLayout itemView) {
        super(itemView);
    }

    /** For a page binding that holds its root as a plain View (the B2C page); the root is a ResizeLinearLayout all the same. */
    public ResizeAccountViewHolder(android.view.View itemView) {
        super((ResizeLinearLayout) itemView);
    }

    /**
     * Bind the view holder with item at given position
     * @param position The position of the item in the adapter
     */
    public abstract void bind(int position);
}
