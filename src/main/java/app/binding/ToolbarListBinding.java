/*
 * Holds a RecyclerView, a TextView and a Toolbar, all set once in the constructor. getRoot returns
 * the RecyclerView, so the toolbar and the text are reached only through their fields.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;
    public final Toolbar toolbar;

    public ToolbarListBinding(RecyclerView recyclerView, TextView textView, Toolbar toolbar) {
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    public RecyclerView getRoot() {
        return recyclerView;
    }
}
