/*
 * Holds the save and not-save buttons of a payment card dialog with a LinearLayout root. bind
 * looks up buttonNotSaveCard and then buttonSaveCard under the root. It builds the holder from
 * both, or throws for the first one that is missing.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_save_payment_card that have an id, as the screens read them.
 */
public final class DialogSavePaymentCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonNotSaveCard;

    public final MaterialButton buttonSaveCard;

    public DialogSavePaymentCardBinding(LinearLayout rootView, MaterialButton buttonNotSaveCard, MaterialButton buttonSaveCard) {
        this.rootView = rootView;
        this.buttonNotSaveCard = buttonNotSaveCard;
        this.buttonSaveCard = buttonSaveCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogSavePaymentCardBinding bind(View rootView) {
        int id;
        // A root missing both buttons reports buttonNotSaveCard, because it is searched first and
        // the block exits at its break.
        missingId: {
            id = R.id.buttonNotSaveCard;
            MaterialButton buttonNotSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonNotSaveCard == null) {
                break missingId;
            }

            id = R.id.buttonSaveCard;
            MaterialButton buttonSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveCard == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast fails with ClassCastException if the root is not a
            // LinearLayout.
            return new DialogSavePaymentCardBinding((LinearLayout) rootView, buttonNotSaveCard, buttonSaveCard);
        }
        // The id left by the failed lookup is turned into its resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
