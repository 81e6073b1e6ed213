package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

/**
 * The views of R.layout.fragment_bill_details_b2b that have an id, as the screens read them.
 */
public final class FragmentBillDetailsB2bBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonAsk;

    public final MaterialButton buttonPaymentDetails;

    public final ShapeableImageView imageViewShare;

    public final LinearLayout linearLayoutConsumptions;

    public final MaterialTextView linearLayoutDate;

    public final LinearLayout linearLayoutTariff;

    public final LinearLayout linearLayoutTotalPaidBlock;

    public final LinearLayout linearLayoutTotalToPay;

    public final BottomPaymentView paymentView;

    public final MaterialTextView textViewSubtitle1;

    public final MaterialTextView textViewSubtitle2;

    public final MaterialTextView textViewTitle;

    public final MaterialTextView titleView;

    public final MaterialToolbar toolbar;

    public final MaterialTextView valueView;

    public FragmentBillDetailsB2bBinding(LinearLayout rootView, MaterialButton buttonAsk, MaterialButton buttonPaymentDetails, ShapeableImageView imageViewShare, LinearLayout linearLayoutConsumptions, MaterialTextView linearLayoutDate, LinearLayout linearLayoutTariff, LinearLayout linearLayoutTotalPaidBlock, LinearLayout linearLayoutTotalToPay, BottomPaymentView paymentView, MaterialTextView textViewSubtitle1, MaterialTextView textViewSubtitle2, MaterialTextView textViewTitle, MaterialTextView titleView, MaterialToolbar toolbar, MaterialTextView valueView) {
        this.rootView = rootView;
        this.buttonAsk = buttonAsk;
        this.buttonPaymentDetails = buttonPaymentDetails;
        this.imageViewShare = imageViewShare;
        this.linearLayoutConsumptions = linearLayoutConsumptions;
        this.linearLayoutDate = linearLayoutDate;
        this.linearLayoutTariff = linearLayoutTariff;
        this.linearLayoutTotalPaidBlock = linearLayoutTotalPaidBlock;
        this.linearLayoutTotalToPay = linearLayoutTotalToPay;
        this.paymentView = paymentView;
        this.textViewSubtitle1 = textViewSubtitle1;
        this.textViewSubtitle2 = textViewSubtitle2;
        this.textViewTitle = textViewTitle;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.valueView = valueView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentBillDetailsB2bBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonAsk;
            MaterialButton buttonAsk = ViewBindings.findChildViewById(rootView, id);
            if (buttonAsk == null) {
                break missingId;
            }

            id = R.id.buttonPaymentDetails;
            MaterialButton buttonPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (buttonPaymentDetails == null) {
                break missingId;
            }

            id = R.id.imageViewShare;
            ShapeableImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.linearLayoutConsumptions;
            LinearLayout linearLayoutConsumptions = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutConsumptions == null) {
                break missingId;
            }

            id = R.id.linearLayoutDate;
            MaterialTextView linearLayoutDate = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDate == null) {
                break missingId;
            }

            id = R.id.linearLayoutTariff;
            LinearLayout linearLayoutTariff = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTariff == null) {
                break missingId;
            }

            id = R.id.linearLayoutTotalPaidBlock;
            LinearLayout linearLayoutTotalPaidBlock = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotalPaidBlock == null) {
                break missingId;
            }

            id = R.id.linearLayoutTotalToPay;
            LinearLayout linearLayoutTotalToPay = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotalToPay == null) {
                break missingId;
            }

            id = R.id.paymentView;
            BottomPaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle1;
            MaterialTextView textViewSubtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle1 == null) {
                break missingId;
            }

            id = R.id.textViewSubtitle2;
            MaterialTextView textViewSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle2 == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.valueView;
            MaterialTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            return new FragmentBillDetailsB2bBinding((LinearLayout) rootView, buttonAsk, buttonPaymentDetails, imageViewShare, linearLayoutConsumptions, linearLayoutDate, linearLayoutTariff, linearLayoutTotalPaidBlock, linearLayoutTotalToPay, paymentView, textViewSubtitle1, textViewSubtitle2, textViewTitle, titleView, toolbar, valueView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
