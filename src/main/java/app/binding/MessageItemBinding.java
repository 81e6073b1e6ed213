/*
 * Inflates and binds a list item that wraps a MessageView in a LinearLayout, in either a normal or
 * an error layout. Each factory inflates its layout against the parent without attaching it,
 * requires the messageView child and throws a NullPointerException naming that child when it is
 * absent. The ViewGroup overloads cast the parent to RecyclerView and delegate, so adapters can
 * pass their parent directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;
import androidx.viewbinding.ViewBinding;

public final class MessageItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MessageView messageView;

    public MessageItemBinding(LinearLayout rootView, MessageView messageView, int variant) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    /**
     * Passing the parent with attachToRoot false gives the inflated view the parent's layout
     * params but leaves attaching it to the RecyclerView. The call returns the inflated root, not
     * the parent.
     */
    public static MessageItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(R.layout.item_metering_point_message, parent, false);
        MessageView messageView = (MessageView) ViewBindings.findChildViewById(inflate, R.id.messageView);
        if (messageView != null) {
            // The cast requires the layout's root to be a LinearLayout; the 0 marks the normal
            // layout.
            return new MessageItemBinding((LinearLayout) inflate, messageView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.messageView)));
    }

    /**
     * Follows the same steps as inflate, but with the error layout and 1 as the last constructor
     * argument.
     */
    public static MessageItemBinding inflateError(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(R.layout.item_metering_point_message_error, parent, false);
        MessageView messageView = (MessageView) ViewBindings.findChildViewById(inflate, R.id.messageView);
        if (messageView != null) {
            return new MessageItemBinding((LinearLayout) inflate, messageView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.messageView)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** The same, for an adapter's parent: a RecyclerView's items are created in the RecyclerView. */
    public static MessageItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        // Casting to RecyclerView selects the more specific overload instead of calling this one
        // again. A parent that is not a RecyclerView throws ClassCastException here.
        return inflate(inflater, (RecyclerView) parent);
    }

    /** The error variant, for an adapter's parent (the RecyclerView). */
    public static MessageItemBinding inflateError(LayoutInflater inflater, android.view.ViewGroup parent) {
        return inflateError(inflater, (RecyclerView) parent);
    }
}
