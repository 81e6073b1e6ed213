/*
 * Gives callers typed references to the named views of the bill details layout rooted in a
 * CoordinatorLayout, plus three row bindings that the constructor derives from three of those
 * views. bind looks up every id in a fixed order and calls the constructor only when all are
 * present; the constructor then stores the views and binds linearLayoutBalanceDiff,
 * linearLayoutSum and linearLayoutTotal as rows. Because that binding happens in the constructor,
 * it runs after every missing-id check, and any failure there comes from the constructor rather
 * than as the missing-view exception. textViewTitle and textViewValue are looked up by id across
 * the whole root, independently of the views the total row binding picks out.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.TitleValueItemBinding;
import app.payment.TitleValueRowBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

/**
 * The views of R.layout.fragment_bill_details_b2c that have an id, as the screens read them.
 */
public final class FragmentBillDetailsB2cBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view bind received, cast to
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final MaterialButton buttonAsk;

    public final MaterialButton buttonReadings;

    public final MaterialButton buttonSupport;

    public final ImageView imageViewInfoIcon;

    /**
     * Typed only as View, so any view class found under its id is accepted; the constructor also
     * binds it as tabsPrimary.
     */
    public final View linearLayoutBalanceDiff;

    public final LinearLayout linearLayoutConsumptionsContainer;

    public final LinearLayout linearLayoutContent;

    public final LinearLayout linearLayoutCorrectionsContainer;

    public final LinearLayout linearLayoutError;

    /**
     * Also a plain View; the constructor binds it as tabsSecondary.
     */
    public final View linearLayoutSum;

    /**
     * Kept as found and also used as the root of paymentSelector, so both fields refer to the same
     * view.
     */
    public final LinearLayout linearLayoutTotal;

    /**
     * Found by id over the whole root, not through the total row, so if several views share the id
     * the first match in the tree is the one held here.
     */
    public final TextView textViewTitle;

    public final TextView textViewValue;

    public final MessageView messageViewFormedAccrual;

    public final BottomPaymentView paymentView;

    /**
     * Its id is text_toolbar_title, spelled unlike the field name; bind pairs the two by hand, so
     * a rename on either side needs the lookup changed too.
     */
    public final TextView textToolbarTitle;

    public final TextView textViewDate;

    public final TextView textViewType;

    public final Toolbar toolbar;

    /** The balance difference row (linearLayoutBalanceDiff): debt or overpayment after the fee. */
    public final TitleValueItemBinding tabsPrimary;

    /** The fee's sum row (linearLayoutSum). */
    public final TitleValueItemBinding tabsSecondary;

    /**
     * The total row (linearLayoutTotal), bound as TitleValueRowBinding.bind binds it: textViewTitle
     * is its valueView and textViewValue its titleView.
     */
    public final TitleValueItemBinding paymentSelector;

    /**
     * Besides storing the views, it builds the three row bindings from them, so calling it
     * directly runs those binders as well, and whatever they throw leaves this constructor.
     */
    public FragmentBillDetailsB2cBinding(CoordinatorLayout rootView, AppBarLayout appbar, MaterialButton buttonAsk, MaterialButton buttonReadings, MaterialButton buttonSupport, ImageView imageViewInfoIcon, View linearLayoutBalanceDiff, LinearLayout linearLayoutConsumptionsContainer, LinearLayout linearLayoutContent, LinearLayout linearLayoutCorrectionsContainer, LinearLayout linearLayoutError, View linearLayoutSum, LinearLayout linearLayoutTotal, TextView textViewTitle, TextView textViewValue, MessageView messageViewFormedAccrual, BottomPaymentView paymentView, TextView textToolbarTitle, TextView textViewDate, TextView textViewType, Toolbar toolbar) {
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
        // The balance row goes through bindLegacy while the sum row below goes through bind, two
        // different entry points of TitleValueItemBinding.
        this.tabsPrimary = TitleValueItemBinding.bindLegacy(linearLayoutBalanceDiff);
        this.tabsSecondary = TitleValueItemBinding.bind(linearLayoutSum);
        // TitleValueRowBinding, a separate binding class, is used only to pick out the total row's
        // two views; the object itself is not stored.
        TitleValueRowBinding total = TitleValueRowBinding.bind(linearLayoutTotal);
        // The casts to TextView throw ClassCastException if the row's titleView or valueView is of
        // another class.
        this.paymentSelector = new TitleValueItemBinding(linearLayoutTotal, (TextView) total.titleView, (TextView) total.valueView, 8);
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
        // Set just before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Any failed check breaks out past the return to the exception below.
        missingId: {
            id = R.id.appbar;
            // findChildViewById returns null when no child carries the id; its generic result
            // means a view of another class under this id throws ClassCastException at this
            // assignment instead of taking the missing-view path.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.buttonAsk;
            MaterialButton buttonAsk = ViewBindings.findChildViewById(rootView, id);
            if (buttonAsk == null) {
                break missingId;
            }

            id = R.id.buttonReadings;
            MaterialButton buttonReadings = ViewBindings.findChildViewById(rootView, id);
            if (buttonReadings == null) {
                break missingId;
            }

            id = R.id.buttonSupport;
            MaterialButton buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) {
                break missingId;
            }

            id = R.id.imageViewInfoIcon;
            ImageView imageViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfoIcon == null) {
                break missingId;
            }

            id = R.id.linearLayoutBalanceDiff;
            // Only presence is checked here; the row binding for this view is made later, in the
            // constructor.
            View linearLayoutBalanceDiff = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutBalanceDiff == null) {
                break missingId;
            }

            id = R.id.linearLayoutConsumptionsContainer;
            LinearLayout linearLayoutConsumptionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutConsumptionsContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutCorrectionsContainer;
            LinearLayout linearLayoutCorrectionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCorrectionsContainer == null) {
                break missingId;
            }

            id = R.id.linearLayoutError;
            LinearLayout linearLayoutError = ViewBindings.findChildViewById(rootView, id);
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
            MessageView messageViewFormedAccrual = ViewBindings.findChildViewById(rootView, id);
            if (messageViewFormedAccrual == null) {
                break missingId;
            }

            id = R.id.paymentView;
            BottomPaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            id = R.id.text_toolbar_title;
            TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }

            id = R.id.textViewDate;
            TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewType;
            TextView textViewType = ViewBindings.findChildViewById(rootView, id);
            if (textViewType == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout runs only once every id was found, and the
            // constructor's row binding follows right after it.
            return new FragmentBillDetailsB2cBinding((CoordinatorLayout) rootView, appbar, buttonAsk, buttonReadings, buttonSupport, imageViewInfoIcon, linearLayoutBalanceDiff, linearLayoutConsumptionsContainer, linearLayoutContent, linearLayoutCorrectionsContainer, linearLayoutError, linearLayoutSum, linearLayoutTotal, textViewTitle, textViewValue, messageViewFormedAccrual, paymentView, textToolbarTitle, textViewDate, textViewType, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the stored id; if appbar was
        // the first absent view, the message ends with appbar's resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
