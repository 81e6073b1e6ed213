/*
 * RecyclerView list adapter for the auto-payment list, showing two row kinds: auto-payment cards
 * and an add button. getItemViewType maps each item to a view type. onCreateViewHolder inflates
 * and binds the layout for that type, and onBindViewHolder hands the item to the holder. Both
 * listeners are kept on the adapter, and each holder gets a reference to the adapter so it can
 * reach them and getItem.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBinding;
import binding.ItemAutoPaymentCardBinding;

import callbacks.NoArgCallback;
import callbacks.SingleArgCallback;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;
import com.google.android.material.chip.Chip;

public final class AutoPaymentListAdapter extends ListAdapter<AutoPaymentListItem, RecyclerView.ViewHolder> {
    /**
     * Listener kept for the add-button row; the holder built with this adapter can reach it.
     */
    public final SingleArgCallback addListener;
    /**
     * Listener kept for the card rows; the holder built with this adapter can reach it.
     */
    public final NoArgCallback cardListener;

    public AutoPaymentListAdapter(NoArgCallback cardListener, SingleArgCallback addListener) {
        // ListAdapter computes row changes on list updates with this diff callback, built with the
        // argument 9.
        super(new TariffPlanDiffCallback(9));
        this.addListener = addListener;
        this.cardListener = cardListener;
    }

    @Override
    public int getItemViewType(int position) {
        // AddButtonAutoPayment items get type 2 and every other item gets type 1.
        // onCreateViewHolder builds a card holder only for 1, so any other value falls into the
        // add-button branch.
        if (getItem(position) instanceof AddButtonAutoPayment) {
            return 2;
        }
        return 1;
    }

    /**
     * The cast expects every holder made by onCreateViewHolder to be an AutoPaymentViewHolder; any
     * other holder type throws ClassCastException here.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((AutoPaymentViewHolder) holder).bind(getItem(position));
    }

    /** The row at this position; public for the row's click handler. */
    @Override
    public AutoPaymentListItem getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context keeps the RecyclerView's theme on the rows.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            // attachToRoot is false because the RecyclerView attaches the row itself; true would
            // add it to the parent twice.
            View itemView = inflater.inflate(R.layout.item_auto_payment_card, parent, false);
            // Looks up each child view in turn; the first one not found is reported by its resource name.
            int missingId = R.id.cardViewError;
            CardView cardViewError = (CardView) ViewBindings.findChildViewById(itemView, R.id.cardViewError);
            if (cardViewError != null) {
                missingId = R.id.chipActive;
                Chip chipActive = (Chip) ViewBindings.findChildViewById(itemView, R.id.chipActive);
                if (chipActive != null) {
                    missingId = R.id.chipInactive;
                    Chip chipInactive = (Chip) ViewBindings.findChildViewById(itemView, R.id.chipInactive);
                    if (chipInactive != null) {
                        missingId = R.id.container_errors;
                        LinearLayout containerErrors = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.container_errors);
                        if (containerErrors != null) {
                            missingId = R.id.iconImageView;
                            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iconImageView);
                            if (iconImageView != null) {
                                missingId = R.id.imageCalendar;
                                ImageView imageCalendar = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageCalendar);
                                if (imageCalendar != null) {
                                    missingId = R.id.textAddressAccount;
                                    TextView textAddressAccount = (TextView) ViewBindings.findChildViewById(itemView, R.id.textAddressAccount);
                                    if (textAddressAccount != null) {
                                        missingId = R.id.textChargeDay;
                                        TextView textChargeDay = (TextView) ViewBindings.findChildViewById(itemView, R.id.textChargeDay);
                                        if (textChargeDay != null) {
                                            missingId = R.id.textChargeType;
                                            TextView textChargeType = (TextView) ViewBindings.findChildViewById(itemView, R.id.textChargeType);
                                            if (textChargeType != null) {
                                                missingId = R.id.textNameAccount;
                                                TextView textNameAccount = (TextView) ViewBindings.findChildViewById(itemView, R.id.textNameAccount);
                                                if (textNameAccount != null) {
                                                    missingId = R.id.titleErrorTextView;
                                                    TextView titleErrorTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.titleErrorTextView);
                                                    if (titleErrorTextView != null) {
                                                        // The binding expects the inflated root to be a
                                                        // ConstraintLayout; a layout with another root type
                                                        // throws ClassCastException.
                                                        ItemAutoPaymentCardBinding cardBinding = new ItemAutoPaymentCardBinding(
                                                                (ConstraintLayout) itemView, cardViewError, chipActive, chipInactive,
                                                                containerErrors, iconImageView, imageCalendar, textAddressAccount,
                                                                textChargeDay, textChargeType, textNameAccount, titleErrorTextView);
                                                        // The holder keeps this adapter, which gives it
                                                        // access to the listeners and getItem.
                                                        ItemViewHolder viewHolder = new ItemViewHolder(this, cardBinding);

                                                        return viewHolder;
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
            // Reached only when a lookup returned null. missingId is set before each lookup, so if
            // chipInactive is absent the message gives the resource name of R.id.chipInactive.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else {
            // Every view type other than 1 ends up here, and the add-button layout is inflated for
            // it.
            View itemView = inflater.inflate(R.layout.item_auto_payment_add_button, parent, false);
            if (itemView == null) {
                throw new NullPointerException("rootView");
            }
            // The root is cast to LinearLayout, so the add-button layout must have a LinearLayout
            // root.
            ContainerBinding containerBinding = new ContainerBinding((LinearLayout) itemView, 0);
            // The holder keeps this adapter so its click can reach the add listener.
            AddButtonViewHolder viewHolder = new AddButtonViewHolder(this, containerBinding);
            return viewHolder;
        }
    }
}
