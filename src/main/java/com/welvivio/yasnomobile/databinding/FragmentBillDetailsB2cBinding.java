package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_bill_details_b2c that have an id, as the screens read them.
 */
public final class FragmentBillDetailsB2cBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final View appbar;

    public final View buttonAsk;

    public final View buttonReadings;

    public final View buttonSupport;

    public final View imageViewInfoIcon;

    public final View linearLayoutBalanceDiff;

    public final View linearLayoutConsumptionsContainer;

    public final View linearLayoutContent;

    public final View linearLayoutCorrectionsContainer;

    public final View linearLayoutError;

    public final View linearLayoutSum;

    public final LinearLayout linearLayoutTotal;

    public final TextView textViewTitle;

    public final TextView textViewValue;

    public final View messageViewFormedAccrual;

    public final View paymentView;

    public final View textToolbarTitle;

    public final View textViewDate;

    public final View textViewType;

    public final View toolbar;

    public FragmentBillDetailsB2cBinding(CoordinatorLayout rootView, View appbar, View buttonAsk, View buttonReadings, View buttonSupport, View imageViewInfoIcon, View linearLayoutBalanceDiff, View linearLayoutConsumptionsContainer, View linearLayoutContent, View linearLayoutCorrectionsContainer, View linearLayoutError, View linearLayoutSum, LinearLayout linearLayoutTotal, TextView textViewTitle, TextView textViewValue, View messageViewFormedAccrual, View paymentView, View textToolbarTitle, View textViewDate, View textViewType, View toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.buttonAsk = buttonAsk;
        this.buttonReadings = buttonReadings;
        this.buttonSupport = buttonSupport;
        this.imageViewInfoIcon = imageViewInfoIcon;
        this.linearLayoutBalanceDiff = linearLayoutBalanceDiff;
        this.linearLayoutConsumptionsContainer = linearLayoutConsumptionsContainer;
        this.linearLayoutContent = linearLayoutContent;
        this.linearLayoutCorrectionsContainer = linearLayoutCorrectionsContainer;
        this.linearLayoutError = linearLayoutError;
        this.linearLayoutSum = linearLayoutSum;
        this.linearLayoutTotal = linearLayoutTotal;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
        this.messageViewFormedAccrual = messageViewFormedAccrual;
        this.paymentView = paymentView;
        this.textToolbarTitle = textToolbarTitle;
        this.textViewDate = textViewDate;
        this.textViewType = textViewType;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentBillDetailsB2cBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.buttonAsk;
            View buttonAsk = ViewBindings.findChildViewById(rootView, id);
            if (buttonAsk == null) {
                break missingId;
            }

            id = R.id.buttonReadings;
            View buttonReadings = ViewBindings.findChildViewById(rootView, id);
            if (buttonReadings == null) {
                break missingId;
            }

            id = R.id.buttonSupport;
            View buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) {
                break missingId;
            }

            id = R.id.imageViewInfoIcon;
            View imageViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfoIcon == null) {
                break missingId;
            }

            id = R.id.linearLayoutBalanceDiff;
            View linearLayoutBalanceDiff = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBalanceDiff == null) {
                break missingId;
            }

            id = R.id.linearLayoutConsumptionsContainer;
            View linearLayoutConsumptionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutConsumptionsContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            View linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutCorrectionsContainer;
            View linearLayoutCorrectionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCorrectionsContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutError;
            View linearLayoutError = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutError == null) {
                break missingId;
            }

            id = R.id.linearLayoutSum;
            View linearLayoutSum = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSum == null) {
                break missingId;
            }

            id = R.id.linearLayoutTotal;
            LinearLayout linearLayoutTotal = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTotal == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewValue;
            TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            id = R.id.messageViewFormedAccrual;
            View messageViewFormedAccrual = ViewBindings.findChildViewById(rootView, id);
            if (messageViewFormedAccrual == null) {
                break missingId;
            }

            id = R.id.paymentView;
            View paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            id = R.id.text_toolbar_title;
            View textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }

            id = R.id.textViewDate;
            View textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewType;
            View textViewType = ViewBindings.findChildViewById(rootView, id);
            if (textViewType == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentBillDetailsB2cBinding((CoordinatorLayout) rootView, appbar, buttonAsk, buttonReadings, buttonSupport, imageViewInfoIcon, linearLayoutBalanceDiff, linearLayoutConsumptionsContainer, linearLayoutContent, linearLayoutCorrectionsContainer, linearLayoutError, linearLayoutSum, linearLayoutTotal, textViewTitle, textViewValue, messageViewFormedAccrual, paymentView, textToolbarTitle, textViewDate, textViewType, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
