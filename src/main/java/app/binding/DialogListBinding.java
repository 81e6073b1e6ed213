/*
 * Binds a dialog layout that holds a title, an image and a RecyclerView, keeping only the title
 * and the list. bind checks the three child IDs in order and throws a NullPointerException naming
 * the first one that is missing. getRoot derives the root from the title's parent instead of a
 * stored field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;
import androidx.viewbinding.ViewBinding;

public final class DialogListBinding implements ViewBinding {
    public final TextView dialogTitle;
    public final RecyclerView recyclerItems;

    public DialogListBinding(TextView dialogTitle, RecyclerView recyclerItems) {
        this.dialogTitle = dialogTitle;
        this.recyclerItems = recyclerItems;
    }

    /**
     * Checks dialog_title_tv, then imageView, then recycler_items; each lookup runs only if the
     * previous one found its view.
     */
    public static DialogListBinding bind(View view) {
        int i = R.id.dialog_title_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title_tv);
        if (textView != null) {
            // imageView is required for bind to succeed, even though the binding keeps no
            // reference to it.
            i = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                i = R.id.recycler_items;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_items);
                if (recyclerView != null) {
                    // the root must be a LinearLayout
                    LinearLayout rootView = (LinearLayout) view;
                    return new DialogListBinding(textView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** The layout's root LinearLayout, the title's parent (dialog_select2_list). */
    public LinearLayout getRoot() {
        // Computed on each call, so it holds only while the title is a direct child of a
        // LinearLayout; otherwise the cast throws ClassCastException.
        return (LinearLayout) dialogTitle.getParent();
    }
}
