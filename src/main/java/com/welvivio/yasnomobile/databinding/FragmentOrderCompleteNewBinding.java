/*
 * Gives a screen ready references to the message text and the button of the order-complete layout.
 * bind looks both views up under an inflated root once and passes them, with the root, to the
 * constructor; getRoot then returns that same LinearLayout.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_order_complete_new that have an id, as the screens read them.
 */
public final class FragmentOrderCompleteNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView messageTextView;

    public final MaterialButton orderCompleteButton;

    public FragmentOrderCompleteNewBinding(LinearLayout rootView, MaterialTextView messageTextView, MaterialButton orderCompleteButton) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.orderCompleteButton = orderCompleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentOrderCompleteNewBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so when a null result breaks out of this labeled
        // block, id still holds the failing id for the message below.
        missingId: {
            id = R.id.messageTextView;
            MaterialTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.orderCompleteButton;
            MaterialButton orderCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteButton == null) {
                break missingId;
            }

            // Reached only if both lookups succeeded; the cast fails with ClassCastException when
            // rootView is not a LinearLayout.
            return new FragmentOrderCompleteNewBinding((LinearLayout) rootView, messageTextView, orderCompleteButton);
        }
        // Example: if messageTextView is found but orderCompleteButton is not, id is
        // R.id.orderCompleteButton, and the message ends in a name of the form
        // package:id/orderCompleteButton.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
