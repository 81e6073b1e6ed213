/*
 * Carries the views of one auto-payment row, which are found elsewhere and passed in through the
 * public constructor. Four of the row's texts can be reached under two names each, and the root
 * under both a() and getRoot(), so code written against either naming works on the same views.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * The views of R.layout.item_auto_payment_card (an auto-payment row of the list), as the list's
 * adapter looks them up.
 */
public final class ItemAutoPaymentCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView cardViewError;
    public final Chip chipActive;
    public final Chip chipInactive;
    public final LinearLayout containerErrors;
    public final ImageView iconImageView;
    public final ImageView imageCalendar;
    public final TextView textAddressAccount;
    public final TextView textChargeDay;
    public final TextView textChargeType;
    public final TextView textNameAccount;
    public final TextView titleErrorTextView;
    /** The row's texts under the names the row's holder reads them by. */
    public final TextView chargeTypeView;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView chargeDayView;

    /**
     * No argument is checked for null here, so a missing view shows up only when its field is
     * used.
     */
    public ItemAutoPaymentCardBinding(ConstraintLayout rootView, CardView cardViewError, Chip chipActive, Chip chipInactive,
            LinearLayout containerErrors, ImageView iconImageView, ImageView imageCalendar, TextView textAddressAccount,
            TextView textChargeDay, TextView textChargeType, TextView textNameAccount, TextView titleErrorTextView) {
        this.rootView = rootView;
        this.cardViewError = cardViewError;
        this.chipActive = chipActive;
        this.chipInactive = chipInactive;
        this.containerErrors = containerErrors;
        this.iconImageView = iconImageView;
        this.imageCalendar = imageCalendar;
        this.textAddressAccount = textAddressAccount;
        this.textChargeDay = textChargeDay;
        this.textChargeType = textChargeType;
        this.textNameAccount = textNameAccount;
        this.titleErrorTextView = titleErrorTextView;
        // The alias fields are set from the same arguments, so chargeTypeView and textChargeType,
        // and each of the other pairs, are one view object. A change made through either name
        // shows on the same widget.
        this.chargeTypeView = textChargeType;
        this.nameView = textNameAccount;
        this.addressView = textAddressAccount;
        this.chargeDayView = textChargeDay;
    }

    /** The root, under the name the row's holder reads it by. */
    public ConstraintLayout a() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root as a(), since both read the one rootView field.
        return rootView;
    }
}
