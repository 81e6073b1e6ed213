/*
 * Collects eight child views of one inflated layout into public final fields. bind passes each id
 * through find, which either returns the view already typed for its constructor slot or throws.
 * Nothing is shared between calls, and the object does not change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of the outage addresses screen (fragment_shutdown_address): the mode toggle, the
 * address list, the empty state and the add button.
 */
public final class FragmentShutdownAddressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView actionText;
    public final MaterialButton buttonAddAddress;
    public final LinearLayout linearLayoutEmptyState;
    public final RecyclerView recyclerViewAddress;
    public final TextView textViewEmptySubtitle;
    public final TextView textViewEmptyTitle;
    public final TextView textViewToggleModeAction;
    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only caller, and every argument it passes has already passed the
     * null check in find.
     */
    private FragmentShutdownAddressBinding(LinearLayout rootView, TextView actionText, MaterialButton buttonAddAddress,
                                           LinearLayout linearLayoutEmptyState, RecyclerView recyclerViewAddress,
                                           TextView textViewEmptySubtitle, TextView textViewEmptyTitle,
                                           TextView textViewToggleModeAction, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.buttonAddAddress = buttonAddAddress;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.recyclerViewAddress = recyclerViewAddress;
        this.textViewEmptySubtitle = textViewEmptySubtitle;
        this.textViewEmptyTitle = textViewEmptyTitle;
        this.textViewToggleModeAction = textViewToggleModeAction;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root as LinearLayout, the type it was cast to in bind.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Finds each view by its id; throws NullPointerException naming the first one missing. */
    public static FragmentShutdownAddressBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the LinearLayout cast runs first and the
        // lookups follow in the order written. If both actionText and toolbar are missing, the
        // exception names actionText.
        return new FragmentShutdownAddressBinding((LinearLayout) rootView,
                find(rootView, R.id.actionText),
                find(rootView, R.id.buttonAddAddress),
                find(rootView, R.id.linearLayoutEmptyState),
                find(rootView, R.id.recyclerViewAddress),
                find(rootView, R.id.textViewEmptySubtitle),
                find(rootView, R.id.textViewEmptyTitle),
                find(rootView, R.id.textViewToggleModeAction),
                find(rootView, R.id.toolbar));
    }

    /**
     * Needed for the cast to V, which erasure leaves unchecked inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View rootView, int id) {
        // Searches below rootView rather than rootView itself.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The real type check happens at each call site in bind, where V is inferred from the
        // constructor parameter, so a view with the right id but the wrong class throws a
        // ClassCastException there.
        return (V) view;
    }
}
