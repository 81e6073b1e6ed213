package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * One class serves two layouts: the account invoice row (R.layout.item_account_invoice) and the
 * consumer account card (R.layout.item_energy_personal_account_card_b2c). Each constructor fills
 * the fields of its layout; the other layout's fields stay null.
 */
public final class ReadingsBinding implements ViewBinding {
    /** The layout's root: a ConstraintLayout for the invoice row, a CardView for the card. */
    public final View root;

    // The invoice row.
    public final FrameLayout frameLayoutIconContainer;
    public final ImageView imageViewAdditionalOptions;
    public final ImageView imageViewIcon;
    public final TextView textViewAdditionalTitle;
    public final TextView textViewAmountDueTitle;
    public final TextView textViewAmountDueValue;
    public final TextView textViewFeeTitle;
    public final TextView textViewFeeValue;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;
    public final View viewDivider;

    // The consumer account card.
    public final TextView addressView;
    public final ImageView applicationTypeImageView;
    public final TextView legendView;
    public final Chip notMaintainedChipView;
    public final View backgroundView;
    public final TextView personalAccountDataTextView;
    public final TextView accountNameView;
    public final ImageView pinLocationImageView;
    public final TextView nameView;
    public final ImageView settingsImageView;
    public final ImageView legendIconView;

    /** The invoice row, its views in the order the invoice adapter looks them up. */
    public ReadingsBinding(ConstraintLayout root, FrameLayout frameLayoutIconContainer, ImageView imageViewAdditionalOptions, ImageView imageViewIcon, TextView textViewAdditionalTitle, TextView textViewAmountDueTitle, TextView textViewAmountDueValue, TextView textViewFeeTitle, TextView textViewFeeValue, TextView textViewSubtitle, TextView textViewTitle, View viewDivider) {
        this.root = root;
        this.frameLayoutIconContainer = frameLayoutIconContainer;
        this.imageViewAdditionalOptions = imageViewAdditionalOptions;
        this.imageViewIcon = imageViewIcon;
        this.textViewAdditionalTitle = textViewAdditionalTitle;
        this.textViewAmountDueTitle = textViewAmountDueTitle;
        this.textViewAmountDueValue = textViewAmountDueValue;
        this.textViewFeeTitle = textViewFeeTitle;
        this.textViewFeeValue = textViewFeeValue;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.viewDivider = viewDivider;
        this.addressView = null;
        this.applicationTypeImageView = null;
        this.legendView = null;
        this.notMaintainedChipView = null;
        this.backgroundView = null;
        this.personalAccountDataTextView = null;
        this.accountNameView = null;
        this.pinLocationImageView = null;
        this.nameView = null;
        this.settingsImageView = null;
        this.legendIconView = null;
    }

    /**
     * The consumer account card, its views in the order the cards adapter looks them up: the
     * tariff price text is nameView, the legend text legendView and the tariff icon legendIconView.
     */
    public ReadingsBinding(CardView root, TextView addressText, ImageView applicationTypeImageView, TextView legendTariffText, Chip notMaintainedChipView, View personalAccountContainerBackground, TextView personalAccountDataTextView, TextView personalAccountOwnerNameTextView, ImageView pinLocationImageView, TextView priceTariffText, ImageView settingsImageView, ImageView tariffImageView) {
        this.root = root;
        this.frameLayoutIconContainer = null;
        this.imageViewAdditionalOptions = null;
        this.imageViewIcon = null;
        this.textViewAdditionalTitle = null;
        this.textViewAmountDueTitle = null;
        this.textViewAmountDueValue = null;
        this.textViewFeeTitle = null;
        this.textViewFeeValue = null;
        this.textViewSubtitle = null;
        this.textViewTitle = null;
        this.viewDivider = null;
        this.addressView = addressText;
        this.applicationTypeImageView = applicationTypeImageView;
        this.legendView = legendTariffText;
        this.notMaintainedChipView = notMaintainedChipView;
        this.backgroundView = personalAccountContainerBackground;
        this.personalAccountDataTextView = personalAccountDataTextView;
        this.accountNameView = personalAccountOwnerNameTextView;
        this.pinLocationImageView = pinLocationImageView;
        this.nameView = priceTariffText;
        this.settingsImageView = settingsImageView;
        this.legendIconView = tariffImageView;
    }

    /** The invoice row's root; the card's root is a CardView and is read as root. */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }
}
