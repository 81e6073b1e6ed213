/*
 * Binds a two-text row, a title view and a value view in a LinearLayout, through three factories
 * that differ in the ids they read. bind and bindLegacy take an existing view and differ only in
 * the value id's spelling, while inflate creates a bill row and fills the pair from its subtitle
 * and title ids. Each factory checks ids in order and throws NullPointerException naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TitleValueItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;
    public final LinearLayout root;

    /**
     * The int argument is ignored, so the 2, 3 and 4 passed by the factories leave no trace; root
     * and rootLayout always refer to the same layout.
     */
    public TitleValueItemBinding(LinearLayout rootLayout, TextView titleView, TextView valueView, int unused) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.root = rootLayout;
    }

    public static TitleValueItemBinding bind(View view) {
        int id = R.id.textViewTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

        if (titleView != null) {
            // bind expects the camel-case value id textViewValue.
            id = R.id.textViewValue;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);

            if (valueView != null) {
                return new TitleValueItemBinding((LinearLayout) view, titleView, valueView, 2);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitleValueItemBinding bindLegacy(View view) {
        int id = R.id.textViewTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);

        if (titleView != null) {
            // bindLegacy differs only here, reading the snake-case text_view_value id.
            id = R.id.text_view_value;
            TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);

            if (valueView != null) {
                return new TitleValueItemBinding((LinearLayout) view, titleView, valueView, 3);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitleValueItemBinding inflate(LayoutInflater inflater, LinearLayout parent) {
        // Inflated without attaching to the parent; the caller adds the row itself.
        View root = inflater.inflate(R.layout.item_payments_history_account_bill_invoice, parent, false);
        // The subtitle view fills titleView and the title view fills valueView, so callers reading
        // titleView get the subtitle text.
        int id = R.id.textViewSubtitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);

        if (titleView != null) {
            id = R.id.textViewTitle;
            TextView valueView = (TextView) ViewBindings.findChildViewById(root, id);

            if (valueView != null) {
                return new TitleValueItemBinding((LinearLayout) root, titleView, valueView, 4);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
