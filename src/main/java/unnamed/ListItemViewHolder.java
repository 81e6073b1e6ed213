/*
 * Keeps one list row's binding and its owning adapter, and makes the row's status icon report taps
 * through ViewClickHandler with this holder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEnergyOrderStatusCompactBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;

    public final ItemEnergyOrderStatusCompactBinding binding;

    public ListItemViewHolder(MultiTypeAdapter multiTypeAdapter, ItemEnergyOrderStatusCompactBinding itemEnergyOrderStatusCompactBinding) {
        super(itemEnergyOrderStatusCompactBinding.root);
        this.adapter = multiTypeAdapter;
        this.binding = itemEnergyOrderStatusCompactBinding;
        // Event 0 reads the PaymentDetails at this holder's position when tapped. Only the icon
        // reacts, not the whole row.
        itemEnergyOrderStatusCompactBinding.imageStatusIcon.setOnClickListener(new ViewClickHandler((Object) multiTypeAdapter, 0, (Object) this));
    }
}
