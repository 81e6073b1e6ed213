/*
 * Binds a LinearLayout holding two included views, includeFirstHalf and includeSecondHalf, and
 * wraps each one as an ItemIconBinding. bind finds both includes and hands each to
 * ItemIconBinding.bind. getFirst and getSecond return the two halves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.payment.ItemIconBinding;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class IncludedHalvesBinding implements ViewBinding {
    public final LinearLayout root;
    public final ItemIconBinding firstHalf;
    public final ItemIconBinding secondHalf;

    public IncludedHalvesBinding(LinearLayout root, ItemIconBinding firstHalf, ItemIconBinding secondHalf) {
        this.root = root;
        this.firstHalf = firstHalf;
        this.secondHalf = secondHalf;
    }

    /**
     * The first half is bound before the second is searched, so an error raised inside
     * ItemIconBinding.bind for it surfaces even if the second include is also missing.
     */
    public static IncludedHalvesBinding bind(View view) {
        int id = R.id.includeFirstHalf;
        View firstHalfView = ViewBindings.findChildViewById(view, R.id.includeFirstHalf);
        if(firstHalfView != null) {
            ItemIconBinding firstHalf = ItemIconBinding.bind(firstHalfView);
            View secondHalfView = ViewBindings.findChildViewById(view, R.id.includeSecondHalf);
            if(secondHalfView != null) {
                // The root is cast only after both includes are found, so a root that is not a
                // LinearLayout fails here with ClassCastException.
                return new IncludedHalvesBinding(((LinearLayout)view), firstHalf, ItemIconBinding.bind(secondHalfView));
            }
            // This is reached only when the first include was found, so the message names the
            // second one.
            id = R.id.includeSecondHalf;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public ItemIconBinding getFirst() {
        return firstHalf;
    }

    public ItemIconBinding getSecond() {
        return secondHalf;
    }
}
