/*
 * Holds two MaterialButtons and a RecyclerView as one view binding, all set once in the
 * constructor.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonsRecyclerBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RecyclerView recyclerItems;

    public TwoButtonsRecyclerBinding(MaterialButton firstButton, MaterialButton secondButton, RecyclerView recyclerItems) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerItems = recyclerItems;
    }

    /**
     * firstButton serves as the root; secondButton and recyclerItems are reached through their
     * fields.
     */
    public MaterialButton getRoot() {
        return firstButton;
    }
}
