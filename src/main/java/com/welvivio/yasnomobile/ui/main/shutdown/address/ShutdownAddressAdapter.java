/*
 * RecyclerView adapter over a ListAdapter, so submitList diffs new lists with
 * TariffPlanDiffCallback before rows change. Address rows show the name, an error icon and error
 * colour when the address has no group, and a delete icon only in EDIT mode. The mode is a mutable
 * field that the state collector reassigns, after which it forces a full rebind. The holders'
 * click classes receive this adapter, and onAddClick runs the last constructor callback.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBinding;
import app.payment.ErrorCardBinding;

import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans.details.TariffPlanDiffCallback;

import kotlin.Result;
import kotlin.ResultKt;

import colors.ColorAttrsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows the addresses followed by one extra "add" row.
 */
public final class ShutdownAddressAdapter extends ListAdapter {

    public final Function1 onDeleteClick;
    public final Function0 diffCallback;
    /**
     * Not final: the state collector reassigns it and then calls notifyDataSetChanged, since list
     * diffing cannot see a mode change.
     */
    public ShutdownAddressViewModel.AddressMode addressMode;
    public final Function1 onItemClick;

    public ShutdownAddressAdapter(ShutdownAddressViewModel.AddressMode addressMode, Function1 onItemClick, Function1 onDeleteClick, Function0 diffCallback) {
        super(new TariffPlanDiffCallback(27));
        // The mode must be non-null; onBindViewHolder compares it with EDIT on every bind.
        Intrinsics.checkNotNullParameter(addressMode, "addressMode");
        this.addressMode = addressMode;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
        this.diffCallback = diffCallback;
    }

    // One extra trailing row for the "add address" item
    @Override
    public int getItemCount() {
        return getCurrentList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an address row and type 2 is the trailing add row. Example: with 3 addresses,
        // positions 0 to 2 are type 1 and position 3 is type 2.
        return position < getCurrentList().size() ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add row has nothing to bind, so any other holder type is left as it is.
        if(!(holder instanceof AddressViewHolder)) {
            return;
        }
        AddressViewHolder addressHolder = (AddressViewHolder) holder;
        // Reads through the holder's adapter, which is this adapter for every holder made in
        // onCreateViewHolder.
        ShutdownAddressAdapter adapter = addressHolder.adapter;
        Object result;
        // A failing getItem is caught and the row keeps its old content.
        try {
            result = (ShutdownAddress) adapter.getItem(position);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Example: with 3 addresses, position 3 holds an AddViewHolder and returns above, so
        // getItem here sees only positions 0 to 2.
        ShutdownAddress address = (ShutdownAddress) (result instanceof Result.Failure ? null : result);
        if(address == null) {
            return;
        }
        ErrorCardBinding binding = addressHolder.binding;
        ImageView deleteView = (ImageView) binding.iconView;
        Intrinsics.checkNotNullExpressionValue(deleteView, "imageViewDelete");
        boolean isEditMode = false;
        int deleteVisibility;
        // The delete icon is visible (0) only in EDIT mode and gone (8) in every other mode.
        if (adapter.addressMode == ShutdownAddressViewModel.AddressMode.EDIT) {
            isEditMode = true;
        }
        if (isEditMode) {
            deleteVisibility = 0;
        } else {
            deleteVisibility = 8;
        }
        deleteView.setVisibility(deleteVisibility);
        // An address without a group is flagged: error icon shown and name in the error colour;
        // with a group the icon is gone and the name uses the primary text colour.
        boolean hasGroup = address.getGroup() != null;
        ImageView errorView = (ImageView) binding.actionView;
        Intrinsics.checkNotNullExpressionValue(errorView, "imageViewError");
        int errorVisibility;
        if(hasGroup) {
            errorVisibility = 8;
        } else {
            errorVisibility = 0;
        }
        errorView.setVisibility(errorVisibility);
        TextView addressText = (TextView) binding.titleView;
        String name = address.getName();
        addressText.setText(name);
        Context context = addressHolder.itemView.getContext();
        int colorAttr;
        if(hasGroup) {
            colorAttr = R.attr.colorTextPrimary;
        } else {
            colorAttr = R.attr.colorErrorForegroundPrimary;
        }
        // Colours come from theme attributes of the row's context, so they follow the active
        // theme.
        int color = ColorAttrsKt.resolveColorAttr(context, colorAttr);
        addressText.setTextColor(color);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only types 1 and 2 are valid, matching getItemViewType; any other type throws
        // IllegalArgumentException.
        if(viewType != 1) {
            if(viewType != 2) {
                throw new IllegalArgumentException("Unknown view type");
            }
            View addView = inflater.inflate(R.layout.item_shutdown_address_add, parent, false);
            if(addView != null) {
                // The add layout's root must be a LinearLayout for this cast.
                ContainerBinding addBinding = new ContainerBinding((LinearLayout) addView, 1);
                return new AddViewHolder(this, addBinding);
            }
            throw new NullPointerException("rootView");
        }
        View itemView = inflater.inflate(R.layout.item_shutdown_address, parent, false);
        // missingId follows the lookup, so the exception names the first missing child in the
        // order card, delete icon, error icon, address text. Example: a card without
        // imageViewDelete gives a message naming imageViewDelete.
        int missingId = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(itemView, R.id.card);
        if(card != null) {
            missingId = R.id.imageViewDelete;
            ImageView deleteView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewDelete);
            if(deleteView != null) {
                missingId = R.id.imageViewError;
                ImageView errorView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imageViewError);
                if(errorView != null) {
                    missingId = R.id.textViewAddress;
                    TextView addressText = (TextView) ViewBindings.findChildViewById(itemView, R.id.textViewAddress);
                    if(addressText != null) {
                        // The row layout's root must be a LinearLayout for this cast.
                        LinearLayout root = (LinearLayout) itemView;
                        ErrorCardBinding binding = new ErrorCardBinding(root, card, deleteView, errorView, addressText);
                        return new AddressViewHolder(this, binding);
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    /** The row's address, public for the row click actions. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /** The trailing row's click: adds an address (the last constructor callback). */
    public final void onAddClick() {
        // Runs the callback with no arguments, since the add row has no address to pass.
        this.diffCallback.invoke();
    }
}
