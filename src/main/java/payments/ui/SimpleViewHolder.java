/*
 * Holder that wraps an InfoCardBinding root as its item view and keeps references to the owning
 * MultiTypeAdapter and the binding, without registering listeners.
 */
package payments.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.InfoCardBinding;

import unnamed.MultiTypeAdapter;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final InfoCardBinding binding;

    public SimpleViewHolder(MultiTypeAdapter owner, InfoCardBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
