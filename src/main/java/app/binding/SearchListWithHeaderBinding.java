/*
 * Holds a search screen's views and sub-bindings under a LinearLayout root: the search input, a
 * status text, the RecyclerView, a loader binding and two NotFoundDataBinding placeholders kept as
 * separate fields. Nothing is looked up here; the caller resolves every part before constructing
 * it.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import app.payment.LoaderBinding;
import app.payment.NotFoundDataBinding;

public final class SearchListWithHeaderBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextInputEditText searchInput;
    public final NotFoundDataBinding emptyView;
    public final NotFoundDataBinding insufficientView;
    public final LoaderBinding loadingView;
    public final TextView statusText;

    /**
     * Both placeholders share a type, so they must be passed in this order: insufficientView
     * before the loader, emptyView after it.
     */
    public SearchListWithHeaderBinding(LinearLayout rootView, TextInputEditText searchInput, TextView statusText, RecyclerView recyclerView, NotFoundDataBinding insufficientView, LoaderBinding loadingView, NotFoundDataBinding emptyView) {
        this.rootLayout = rootView;
        this.searchInput = searchInput;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.insufficientView = insufficientView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
