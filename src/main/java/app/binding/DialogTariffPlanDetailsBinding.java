/*
 * Binds the tariff plan details dialog: twelve child views, namely a choose button, a fixed price
 * block, a shipping-date message, short and full description lists, month tabs and six text views
 * for names, prices and fix info. bind looks them up in declaration order, stops at the first
 * missing one with a NullPointerException naming its id, and otherwise builds the binding around
 * the root cast to LinearLayout. The constructor stores whatever views it is given without checks.
 * getRoot returns the root layout so callers can attach the dialog's content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_tariff_plan_details that have an id, as the screens read them.
 */
public final class DialogTariffPlanDetailsBinding implements ViewBinding {
    /**
     * The dialog's root; private, so callers reach it only through getRoot.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonChoose;

    public final LinearLayout llFixPrice;

    public final MessageView messageShippingDate;

    public final RecyclerView recyclerFullDescriptions;

    public final RecyclerView recyclerShortDescriptions;

    public final TabLayout tabsMonths;

    public final MaterialTextView textFixInfo;

    public final MaterialTextView textFixPriceValue;

    public final MaterialTextView textNoFixInfo;

    public final MaterialTextView textPriceValue;

    public final MaterialTextView textSelectTariffName;

    public final MaterialTextView textTariffName;

    /**
     * Six MaterialTextView parameters come in a row and two RecyclerViews sit side by side, so the
     * compiler won't catch a swapped pair; bind passes them in field order, and any other caller
     * must do the same.
     */
    public DialogTariffPlanDetailsBinding(LinearLayout rootView, MaterialButton buttonChoose, LinearLayout llFixPrice, MessageView messageShippingDate, RecyclerView recyclerFullDescriptions, RecyclerView recyclerShortDescriptions, TabLayout tabsMonths, MaterialTextView textFixInfo, MaterialTextView textFixPriceValue, MaterialTextView textNoFixInfo, MaterialTextView textPriceValue, MaterialTextView textSelectTariffName, MaterialTextView textTariffName) {
        this.rootView = rootView;
        this.buttonChoose = buttonChoose;
        this.llFixPrice = llFixPrice;
        this.messageShippingDate = messageShippingDate;
        this.recyclerFullDescriptions = recyclerFullDescriptions;
        this.recyclerShortDescriptions = recyclerShortDescriptions;
        this.tabsMonths = tabsMonths;
        this.textFixInfo = textFixInfo;
        this.textFixPriceValue = textFixPriceValue;
        this.textNoFixInfo = textNoFixInfo;
        this.textPriceValue = textPriceValue;
        this.textSelectTariffName = textSelectTariffName;
        this.textTariffName = textTariffName;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the LinearLayout itself.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogTariffPlanDetailsBinding bind(View rootView) {
        // Declared outside the block so that after a break it holds the id of the failed lookup
        // for the message below.
        int id;
        // The block runs twelve lookups in order; any null breaks out at once, so later views are
        // not searched once one is missing.
        missingId: {
            id = R.id.buttonChoose;
            MaterialButton buttonChoose = ViewBindings.findChildViewById(rootView, id);
            if (buttonChoose == null) {
                break missingId;
            }

            // findChildViewById is generic, so the type comes from this assignment; if the view
            // with this id is of another class, the failure is a ClassCastException here rather
            // than the NullPointerException below.
            id = R.id.llFixPrice;
            LinearLayout llFixPrice = ViewBindings.findChildViewById(rootView, id);
            if (llFixPrice == null) {
                break missingId;
            }

            id = R.id.messageShippingDate;
            MessageView messageShippingDate = ViewBindings.findChildViewById(rootView, id);
            if (messageShippingDate == null) {
                break missingId;
            }

            id = R.id.recyclerFullDescriptions;
            RecyclerView recyclerFullDescriptions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFullDescriptions == null) {
                break missingId;
            }

            id = R.id.recyclerShortDescriptions;
            RecyclerView recyclerShortDescriptions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerShortDescriptions == null) {
                break missingId;
            }

            // The month tabs are found only after both description lists, so with a list also
            // missing, the list's id is the one reported.
            id = R.id.tabsMonths;
            TabLayout tabsMonths = ViewBindings.findChildViewById(rootView, id);
            if (tabsMonths == null) {
                break missingId;
            }

            id = R.id.textFixInfo;
            MaterialTextView textFixInfo = ViewBindings.findChildViewById(rootView, id);
            if (textFixInfo == null) {
                break missingId;
            }

            id = R.id.textFixPriceValue;
            MaterialTextView textFixPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (textFixPriceValue == null) {
                break missingId;
            }

            id = R.id.textNoFixInfo;
            MaterialTextView textNoFixInfo = ViewBindings.findChildViewById(rootView, id);
            if (textNoFixInfo == null) {
                break missingId;
            }

            id = R.id.textPriceValue;
            MaterialTextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (textPriceValue == null) {
                break missingId;
            }

            id = R.id.textSelectTariffName;
            MaterialTextView textSelectTariffName = ViewBindings.findChildViewById(rootView, id);
            if (textSelectTariffName == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all twelve views were found.
            id = R.id.textTariffName;
            MaterialTextView textTariffName = ViewBindings.findChildViewById(rootView, id);
            if (textTariffName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new DialogTariffPlanDetailsBinding((LinearLayout) rootView, buttonChoose, llFixPrice, messageShippingDate, recyclerFullDescriptions, recyclerShortDescriptions, tabsMonths, textFixInfo, textFixPriceValue, textNoFixInfo, textPriceValue, textSelectTariffName, textTariffName);
        }
        // Reached only through a break; with tabsMonths missing, for example, the message ends in
        // that id's resource name rather than its integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
