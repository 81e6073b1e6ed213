/*
 * Fills one auto payment card from an ItemAutoPayment row. The click handler is attached to the
 * card root once in the constructor, with the adapter and this holder, so bind only sets view
 * content and visibility. bind shows a status chip, a charge text chosen by charge type, the name
 * and address, a charge-day line chosen by charge-day type, and an error card. Each call writes
 * every one of these views, so a recycled holder keeps nothing from its previous row.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ItemAutoPaymentCardBinding;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsItem;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsState;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends AutoPaymentViewHolder {

    public final ItemAutoPaymentCardBinding binding;

    public ItemViewHolder(AutoPaymentListAdapter adapter, ItemAutoPaymentCardBinding binding) {
        super(binding.a());
        this.binding = binding;
        ConstraintLayout root = binding.a();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtilsKt.setOnClick(root, new ItemViewHolderClickHandler(adapter, this));
    }

    @Override
    public final void bind(AutoPaymentListItem item) {
        // bind accepts only ItemAutoPayment; any other list item throws ClassCastException here.
        ItemAutoPayment itemAutoPayment = (ItemAutoPayment) item;
        ItemAutoPaymentCardBinding readingsBinding = this.binding;
        Context context = readingsBinding.a().getContext();
        Chip chipActive = (Chip) readingsBinding.chipActive;
        Intrinsics.checkNotNullExpressionValue(chipActive, "chipActive");
        AutoPaymentsItem autoPaymentsItem = itemAutoPayment.item;
        boolean showError = true;
        // 0 is View.VISIBLE and 8 is View.GONE: Active shows only chipActive, Suspended shows only
        // chipInactive, and any other state hides both.
        chipActive.setVisibility(autoPaymentsItem.getState() == AutoPaymentsState.Active ? 0 : 8);
        Chip chipInactive = (Chip) readingsBinding.chipInactive;
        Intrinsics.checkNotNullExpressionValue(chipInactive, "chipInactive");
        chipInactive.setVisibility(itemAutoPayment.item.getState() == AutoPaymentsState.Suspended ? 0 : 8);
        AutoPaymentsChargeType type = itemAutoPayment.item.getChargeType().getType();
        String string;
        // A switch on a null enum throws NullPointerException. Accrual gets fixed text, and every
        // other type shows the amount inside the currency string.
        switch (type) {
            case Accrual:
                string = context.getString(R.string.fragment_auto_payments_list_item_charge_type_accrual);
                break;
            default:
                Object[] amountArgs = new Object[1];
                Double amount = itemAutoPayment.item.getChargeType().getAmount();
                // With a null amount the format argument is null rather than a formatted number.
                amountArgs[0] = amount != null ? Utils.formatThousands(amount) : null;
                string = context.getString(R.string.all_amount_with_uah, amountArgs);
                break;
        }
        ((TextView) readingsBinding.chargeTypeView).setText(string);
        ((TextView) readingsBinding.nameView).setText(itemAutoPayment.item.getName());
        ((TextView) readingsBinding.addressView).setText(itemAutoPayment.item.getAddress());
        TextView textView = (TextView) readingsBinding.chargeDayView;
        Object[] dayArgs = new Object[1];
        AutoPaymentsChargeDayType chargeDayType = itemAutoPayment.item.getChargeDay().getType();
        String chargeDayText;
        // Example: an InvoiceDay charge day with from 5 and to 10 passes "5" and "10" into the
        // range text, while any other type with to 15 shows just "15"; either result is then
        // placed into the charge day string.
        switch (chargeDayType) {
            case InvoiceDay:
                chargeDayText = context.getString(R.string.fragment_auto_payment_create_select_charge_day_range_day_select, String.valueOf(itemAutoPayment.item.getChargeDay().getFrom()), String.valueOf(itemAutoPayment.item.getChargeDay().getTo()));
                break;
            default:
                chargeDayText = String.valueOf(itemAutoPayment.item.getChargeDay().getTo());
                break;
        }
        dayArgs[0] = chargeDayText;
        textView.setText(context.getString(R.string.fragment_auto_payments_list_item_charge_day, dayArgs));
        CardView cardViewError = (CardView) readingsBinding.cardViewError;
        Intrinsics.checkNotNullExpressionValue(cardViewError, "cardViewError");
        // showError starts true and is cleared here, so the error card is visible only when the
        // item reports an error.
        if (!itemAutoPayment.item.getHasError()) {
            showError = false;
        }
        cardViewError.setVisibility(showError ? 0 : 8);
    }
}
