/*
 * Gives callers typed references to the named views of the bill details layout whose root is a
 * LinearLayout, so they need not search the tree again. The static bind tries each id in a fixed
 * order, turns every included invoice row into a TitleValueItemBinding as soon as its root is
 * found, and calls the constructor only after all lookups pass. Inside bind the id local is the
 * one piece of shared state: it is set before each lookup, so when a lookup fails it still names
 * that view for the exception thrown after the labeled block. The total-to-pay row is bound twice,
 * and the second binding reuses the first one's root and views in a different order.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.TitleValueItemBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

/**
 * The views of R.layout.fragment_bill_details_b2b that have an id, as the screens read them. The
 * invoice rows are included item_bill_details_b2b_row layouts bound as TitleValueItemBinding.
 */
public final class FragmentBillDetailsB2bBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the same object bind was given, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonAsk;

    public final MaterialButton buttonPaymentDetails;

    public final ShapeableImageView imageViewShare;

    /**
     * Each TitleValueItemBinding field wraps one included row, and callers reach that row's own
     * views through it rather than through a field of this class.
     */
    public final TitleValueItemBinding linearLayoutConsumptions;

    public final TitleValueItemBinding linearLayoutDate;

    public final TitleValueItemBinding linearLayoutPaid;

    public final TitleValueItemBinding linearLayoutSum;

    public final TitleValueItemBinding linearLayoutTariff;

    public final TitleValueItemBinding linearLayoutTax;

    public final TitleValueItemBinding linearLayoutTotal;

    /**
     * Unlike the rows around it, this is a container held as a plain LinearLayout, not a row
     * binding.
     */
    public final LinearLayout linearLayoutTotalPaidBlock;

    /**
     * Holds the re-wrapped binding built in bind, not the one TitleValueItemBinding.bind returned,
     * so it receives the row's valueView and titleView in that order.
     */
    public final TitleValueItemBinding linearLayoutTotalToPay;

    public final BottomPaymentView paymentView;

    public final MaterialTextView textViewSubtitle1;

    public final MaterialTextView textViewSubtitle2;

    public final MaterialTextView textViewTitle;

    public final MaterialToolbar toolbar;

    /**
     * Stores the views exactly as passed and checks none of them; bind is what makes sure each one
     * exists, so code calling this directly must supply every view itself.
     */
    public FragmentBillDetailsB2bBinding(LinearLayout rootView, MaterialButton buttonAsk, MaterialButton buttonPaymentDetails, ShapeableImageView imageViewShare, TitleValueItemBinding linearLayoutConsumptions, TitleValueItemBinding linearLayoutDate, TitleValueItemBinding linearLayoutPaid, TitleValueItemBinding linearLayoutSum, TitleValueItemBinding linearLayoutTariff, TitleValueItemBinding linearLayoutTax, TitleValueItemBinding linearLayoutTotal, LinearLayout linearLayoutTotalPaidBlock, TitleValueItemBinding linearLayoutTotalToPay, BottomPaymentView paymentView, MaterialTextView textViewSubtitle1, MaterialTextView textViewSubtitle2, MaterialTextView textViewTitle, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonAsk = buttonAsk;
        this.buttonPaymentDetails = buttonPaymentDetails;
        this.imageViewShare = imageViewShare;
        this.linearLayoutConsumptions = linearLayoutConsumptions;
        this.linearLayoutDate = linearLayoutDate;
        this.linearLayoutPaid = linearLayoutPaid;
        this.linearLayoutSum = linearLayoutSum;
        this.linearLayoutTariff = linearLayoutTariff;
        this.linearLayoutTax = linearLayoutTax;
        this.linearLayoutTotal = linearLayoutTotal;
        this.linearLayoutTotalPaidBlock = linearLayoutTotalPaidBlock;
        this.linearLayoutTotalToPay = linearLayoutTotalToPay;
        this.paymentView = paymentView;
        this.textViewSubtitle1 = textViewSubtitle1;
        this.textViewSubtitle2 = textViewSubtitle2;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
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
        // Assigned just before each lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // A break jumps past the return to the exception below; getting through every check is the
        // only way to reach the return inside.
        missingId: {
            id = R.id.buttonAsk;
            // findChildViewById returns null when no child carries the id; because its result is
            // generic, a view of another class under this id fails with ClassCastException here
            // rather than with the missing-view message.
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
            // Included rows are found as plain Views and bound right after;
            // TitleValueItemBinding.bind runs outside any try, so whatever it throws escapes bind
            // unchanged instead of producing the missing-id message.
            View linearLayoutConsumptionsRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutConsumptionsRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutConsumptions = TitleValueItemBinding.bind(linearLayoutConsumptionsRoot);

            id = R.id.linearLayoutDate;
            View linearLayoutDateRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDateRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutDate = TitleValueItemBinding.bind(linearLayoutDateRoot);

            id = R.id.linearLayoutPaid;
            View linearLayoutPaidRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPaidRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutPaid = TitleValueItemBinding.bind(linearLayoutPaidRoot);

            id = R.id.linearLayoutSum;
            View linearLayoutSumRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSumRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutSum = TitleValueItemBinding.bind(linearLayoutSumRoot);

            id = R.id.linearLayoutTariff;
            View linearLayoutTariffRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTariffRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutTariff = TitleValueItemBinding.bind(linearLayoutTariffRoot);

            id = R.id.linearLayoutTax;
            View linearLayoutTaxRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTaxRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutTax = TitleValueItemBinding.bind(linearLayoutTaxRoot);

            id = R.id.linearLayoutTotal;
            View linearLayoutTotalRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotalRoot == null) {
                break missingId;
            }
            TitleValueItemBinding linearLayoutTotal = TitleValueItemBinding.bind(linearLayoutTotalRoot);

            id = R.id.linearLayoutTotalPaidBlock;
            LinearLayout linearLayoutTotalPaidBlock = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotalPaidBlock == null) {
                break missingId;
            }

            id = R.id.linearLayoutTotalToPay;
            View linearLayoutTotalToPayRoot = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotalToPayRoot == null) {
                break missingId;
            }
            // The total-to-pay row shows its label in textViewTitle and the amount in textViewValue,
            // while the screen writes the label to valueView and the amount to titleView.
            TitleValueItemBinding linearLayoutTotalToPayRow = TitleValueItemBinding.bind(linearLayoutTotalToPayRoot);
            // Only the two text views of the row binding from the previous line are reused; the
            // new binding shares its root and is the one stored, so the first binding is not kept
            // anywhere.
            TitleValueItemBinding linearLayoutTotalToPay = new TitleValueItemBinding(linearLayoutTotalToPayRow.getRoot(), linearLayoutTotalToPayRow.valueView, linearLayoutTotalToPayRow.titleView, 2);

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

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after every lookup has passed, so a root of
            // another type throws ClassCastException here even with all ids present.
            return new FragmentBillDetailsB2bBinding((LinearLayout) rootView, buttonAsk, buttonPaymentDetails, imageViewShare, linearLayoutConsumptions, linearLayoutDate, linearLayoutPaid, linearLayoutSum, linearLayoutTariff, linearLayoutTax, linearLayoutTotal, linearLayoutTotalPaidBlock, linearLayoutTotalToPay, paymentView, textViewSubtitle1, textViewSubtitle2, textViewTitle, toolbar);
        }
        // getResourceName turns the stored id into its full package:type/entry name; if the
        // toolbar was the first view missing, id equals R.id.toolbar and the message ends with
        // toolbar's resource name.
        String missingName = rootView.getResources().getResourceName(id);
        // Nothing in bind catches this, so a missing view reaches the caller of bind as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
