package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_invoice_payment_details_dialog that have an id, as the screens read them.
 */
public final class FragmentInvoicePaymentDetailsDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerViewPaymentDetails;

    public FragmentInvoicePaymentDetailsDialogBinding(LinearLayout rootView, RecyclerView recyclerViewPaymentDetails) {
        this.rootView = rootView;
        this.recyclerViewPaymentDetails = recyclerViewPaymentDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentInvoicePaymentDetailsDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewPaymentDetails;
            RecyclerView recyclerViewPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPaymentDetails == null) {
                break missingId;
            }

            return new FragmentInvoicePaymentDetailsDialogBinding((LinearLayout) rootView, recyclerViewPaymentDetails);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
