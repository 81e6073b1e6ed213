/*
 * Binds a ConstraintLayout row that holds one title TextView, built from either of two layouts:
 * the grouped-history date header or the selected-date dialog item. Each factory inflates its
 * layout without attaching it to the parent, finds the title by id and wraps both views. If the
 * title is absent, the factory throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class DateItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    // The int argument is not used.
    public DateItemBinding(ConstraintLayout rootView, TextView textView, int ignored) {
        this.rootLayout = rootView;
        this.titleText = textView;
    }

    public static DateItemBinding inflateDateHeader(LayoutInflater inflater, ViewGroup parent) {
        // Passing false gives the row the parent's layout params but leaves attaching it to the
        // caller, which is what a RecyclerView adapter expects.
        View rootView = inflater.inflate(R.layout.item_grouped_history_date_header, parent, false);
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewDate);
        if (titleView != null) {
            // The root is cast without a check, so the layout's top-level view must be a
            // ConstraintLayout or this throws ClassCastException.
            return new DateItemBinding((ConstraintLayout) rootView, titleView, 2);
        }
        // Reached only when the lookup returned null; getResourceName turns the int id into its
        // qualified name for the message.
        String resId = rootView.getResources().getResourceName(R.id.textViewDate);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    /** The date header of a grouped history list (the balance history's month rows). */
    public static DateItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflateDateHeader(inflater, parent);
    }

    public static DateItemBinding inflateSelectedDateDialog(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_selected_date_dialog, parent, false);
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_item_title);
        if (titleView != null) {
            // Same steps as the date header factory; only the layout and the title id differ.
            return new DateItemBinding((ConstraintLayout) rootView, titleView, 5);
        }
        String resId = rootView.getResources().getResourceName(R.id.text_item_title);
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
