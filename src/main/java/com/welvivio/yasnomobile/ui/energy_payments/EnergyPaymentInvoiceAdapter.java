/*
 * Feeds a RecyclerView list of payment rows of four kinds: a select-all row, account title rows,
 * invoice rows and loading skeleton rows. getItemViewType turns each row's class into an integer
 * code, onCreateViewHolder inflates the layout for that code and checks that every required child
 * view exists, and onBindViewHolder hands the row to the holder's bind. The formatters, callbacks
 * and the insertion-ordered selectedItems set live here, and the select-all and invoice holders
 * are built with a reference to this adapter. Rows change through updateItems, which diffs against
 * the current list, while refresh rebinds everything after the selection changes.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatisticCardBinding;
import app.binding.TextInputFormBinding;
import app.binding.LayoutTextPairBinding;
import app.payment.LoaderBinding;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.domain.models.payments.Invoice;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.google.android.material.textfield.TextInputEditText;

import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class EnergyPaymentInvoiceAdapter extends ListAdapter {
    /**
     * Formatters and callbacks handed in by the caller; the adapter's own methods only store them,
     * and they are public so holders built with this adapter can read them.
     */
    public final Function2 amountFormatter;
    public final Function2 dateFormatter;
    public final Function3 dueDateFormatter;
    public final AnalyticsTracker paymentManager;
    public final Function1 onPayClick;
    public final Function1 onSelectChanged;
    public final Function2 statusFormatter;
    /**
     * Invoices currently ticked; a LinkedHashSet ignores a second add of an equal invoice and
     * iterates in the order invoices were first selected. Membership depends on Invoice equality,
     * and refresh redraws the checkboxes after the set changes.
     */
    public final LinkedHashSet<Invoice> selectedItems = new LinkedHashSet<>();
    public int selectedCount = 0;

    public EnergyPaymentInvoiceAdapter(AnalyticsTracker paymentManager, Function2 amountFormatter, Function2 dateFormatter, Function3 dueDateFormatter, Function2 statusFormatter, Function1 onSelectChanged, Function1 onPayClick) {
        // The diff callback decides which old and new rows are the same item when submitList
        // compares lists; its argument is passed through as given.
        super(new TariffPlanDiffCallback(8));
        this.paymentManager = paymentManager;
        this.amountFormatter = amountFormatter;
        this.dateFormatter = dateFormatter;
        this.dueDateFormatter = dueDateFormatter;
        this.statusFormatter = statusFormatter;
        this.onSelectChanged = onSelectChanged;
        this.onPayClick = onPayClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context keeps the RecyclerView's theme on each row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the code that getItemViewType returned for the row about to be shown.
        switch (viewType) {
            case 100: {
                // attachToRoot is false because the RecyclerView adds the row view itself;
                // attaching here would give the view a parent first, and adding it again would
                // fail.
                View view = inflater.inflate(R.layout.item_energy_payment_select_all, parent, false);
                int id = R.id.checkbox_select_all_payments;
                // findChildViewById searches the row's subtree and returns null when the ID is
                // absent, which leads to the exception below.
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox != null) {
                    // The holder receives this adapter as well as the binding wrapping the
                    // checkbox and the root layout.
                    return new SelectAllViewHolder(this, new LoaderBinding(5, checkBox, (ConstraintLayout) view));
                }
                // The message carries the full resource name of the missing view, so a layout
                // without it fails as soon as the row is created.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            // Any view type other than 100, 102 and 103 is shown as a title row
            case 101:
            default: {
                View view = inflater.inflate(R.layout.item_energy_payment_title, parent, false);
                int id = R.id.text_account_name;
                TextView textAccountName = (TextView) ViewBindings.findChildViewById(view, id);
                if (textAccountName != null) {
                    // id is reassigned before each lookup, so the shared throw below names the
                    // first view that was missing: if text_account_name exists but text_address
                    // does not, the message names text_address.
                    id = R.id.text_address;
                    TextView textAddress = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textAddress != null) {
                        return new TitleViewHolder(new LayoutTextPairBinding((ConstraintLayout) view, textAccountName, textAddress, 0));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 102: {
                View view = inflater.inflate(R.layout.item_energy_payment, parent, false);
                int id = R.id.checkbox_select_payment;
                CheckBox checkboxSelectPayment = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkboxSelectPayment != null) {
                    id = R.id.container_image_service_type;
                    // This lookup, and the ones for flow_due_date_and_amount and
                    // text_paying_title, only require the view to exist; the result is neither
                    // kept nor passed to the binding.
                    if (((FrameLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.divider_bottom;
                        View dividerBottom = ViewBindings.findChildViewById(view, id);
                        if (dividerBottom != null) {
                            id = R.id.flow_due_date_and_amount;
                            if (((Flow) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.flow_edit_paying_amount;
                                Flow flowEditPayingAmount = (Flow) ViewBindings.findChildViewById(view, id);
                                if (flowEditPayingAmount != null) {
                                    id = R.id.image_info;
                                    ImageView imageInfo = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageInfo != null) {
                                        id = R.id.image_service_type;
                                        ImageView imageServiceType = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageServiceType != null) {
                                            id = R.id.input_layout_paying_amount;
                                            YasnoTextInputLayout inputLayoutPayingAmount = (YasnoTextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (inputLayoutPayingAmount != null) {
                                                id = R.id.input_paying_amount;
                                                TextInputEditText inputPayingAmount = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                if (inputPayingAmount != null) {
                                                    id = R.id.text_amount;
                                                    TextView textAmount = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textAmount != null) {
                                                        id = R.id.text_create_on_date;
                                                        TextView textCreateOnDate = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textCreateOnDate != null) {
                                                            id = R.id.text_due_date;
                                                            TextView textDueDate = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textDueDate != null) {
                                                                id = R.id.text_paying_error;
                                                                TextView textPayingError = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textPayingError != null) {
                                                                    id = R.id.text_paying_title;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                        id = R.id.text_payment_type;
                                                                        TextView textPaymentType = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textPaymentType != null) {
                                                                            // Reached only when all fifteen lookups succeed; the
                                                                            // binding gets the root plus twelve of the found
                                                                            // views, and the holder also receives this adapter.
                                                                            return new EnergyPaymentInvoiceViewHolder(this, new TextInputFormBinding((ConstraintLayout) view, checkboxSelectPayment, dividerBottom, flowEditPayingAmount, imageInfo, imageServiceType, inputLayoutPayingAmount, inputPayingAmount, textAmount, textCreateOnDate, textDueDate, textPayingError, textPaymentType));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null in the chain above falls through to here with id still set to the view
                // that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 103: {
                View view = inflater.inflate(R.layout.item_energy_payment_skeleton, parent, false);
                // The skeleton layout must contain all eight listed views; the first one missing
                // stops the chain and is named in the exception.
                int id = R.id.v1;
                CheckBox v1 = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (v1 != null) {
                    id = R.id.v2;
                    View v2 = ViewBindings.findChildViewById(view, id);
                    if (v2 != null) {
                        id = R.id.v3;
                        View v3 = ViewBindings.findChildViewById(view, id);
                        if (v3 != null) {
                            id = R.id.v4;
                            View v4 = ViewBindings.findChildViewById(view, id);
                            if (v4 != null) {
                                id = R.id.v5;
                                View v5 = ViewBindings.findChildViewById(view, id);
                                if (v5 != null) {
                                    id = R.id.v6;
                                    Flow v6 = (Flow) ViewBindings.findChildViewById(view, id);
                                    if (v6 != null) {
                                        id = R.id.v7;
                                        View v7 = ViewBindings.findChildViewById(view, id);
                                        if (v7 != null) {
                                            id = R.id.v8;
                                            View v8 = ViewBindings.findChildViewById(view, id);
                                            if (v8 != null) {
                                                // Unlike the select-all and invoice holders, the
                                                // placeholder holder is not given this adapter.
                                                return new PlaceholderViewHolder(new StatisticCardBinding((ConstraintLayout) view, v1, v2, v3, v4, v5, v6, v7, v8, 3));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

    // View types: 100 select all, 101 title, 102 invoice, 103 skeleton
    @Override
    public final int getItemViewType(int position) {
        // The cast relies on every submitted row being a BaseEnergyPaymentInvoiceItem.
        BaseEnergyPaymentInvoiceItem item = (BaseEnergyPaymentInvoiceItem) getItem(position);
        if (item instanceof BaseEnergyPaymentInvoiceItem.SelectAllItem) {
            return 100;
        }
        if (item instanceof BaseEnergyPaymentInvoiceItem.TitleItem) {
            return 101;
        }
        if (item instanceof BaseEnergyPaymentInvoiceItem.InvoiceItem) {
            return 102;
        }
        if (item instanceof BaseEnergyPaymentInvoiceItem.SkeletonItem) {
            return 103;
        }
        // Reached for any other subclass and for a null row, since instanceof is false on null, so
        // such a row fails here instead of being shown.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder must be an InvoiceItemViewHolder for this cast;
        // one that is not throws ClassCastException here.
        InvoiceItemViewHolder viewHolder = (InvoiceItemViewHolder) holder;
        Object item = getItem(position);
        // Throws a NullPointerException mentioning getItem if the row at this position is null,
        // before bind can see it.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        viewHolder.bind((BaseEnergyPaymentInvoiceItem) item);
    }

    /** The row at this position; public for the rows' Kotlin click handlers. */
    @Override
    public BaseEnergyPaymentInvoiceItem getItem(int position) {
        // The adapter extends the raw ListAdapter, so super.getItem returns Object and this cast
        // narrows it; a row of another type throws ClassCastException.
        return (BaseEnergyPaymentInvoiceItem) super.getItem(position);
    }

    /** Shows these rows in place of the current ones. */
    public final void updateItems(List<? extends BaseEnergyPaymentInvoiceItem> items) {
        // submitList diffs on a background thread and applies the result later, so rows are not
        // yet updated when this returns; submitting the same list instance again is ignored, so
        // pass a new list after editing one.
        submitList(items);
    }

    /** Rebinds every row, so the checkboxes follow selectedItems. */
    public final void refresh() {
        // Bypasses the diff callback and rebinds all rows without item animations.
        notifyDataSetChanged();
    }
}
