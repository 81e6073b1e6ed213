/*
 * Holds two LinearLayouts, a RecyclerView and a Toolbar as one view binding. All four are set once
 * in the constructor, and leftLayout is reported as the root.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListToolbarBinding2 implements ViewBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RecyclerView recyclerItems;
    public final Toolbar toolbar;

    public ListToolbarBinding2(LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView recyclerItems, Toolbar toolbar) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerItems = recyclerItems;
        this.toolbar = toolbar;
    }

    /**
     * rightLayout, recyclerItems and toolbar are reached only through their public fields.
     */
    public LinearLayout getRoot() {
        return leftLayout;
    }
}
