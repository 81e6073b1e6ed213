/*
 * Gathers the business account card's views in one object. The constructor takes them under
 * layout-style parameter names and stores several under shorter field names, so a field and its
 * parameter are named differently and the field comments map one to the other. getRoot hands back
 * the card itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * The views of R.layout.item_energy_personal_account_card_b2b that the business account card
 * reads, under the names its holder uses.
 */
public final class AccountCardB2bBinding implements ViewBinding {
    /**
     * Public, unlike the private rootView of the dialog bindings, so callers can read the card
     * directly as well as through getRoot.
     */
    public final CardView rootView;
    public final Chip notMaintainedChipView;
    /** personalAccountContainerBackground: the card's gradient. */
    public final View background;
    /** personalAccountDataTextView: service type and account number. */
    public final TextView accountNumberView;
    /** personalAccountOwnerNameTextView. */
    public final TextView accountNameView;
    public final ImageView settingsImageView;
    /** tariffExpirationDateTextView. */
    public final TextView expirationView;
    /** tariffLimitMonthTextView. */
    public final TextView monthLimitView;
    /** tariffLimitTextView. */
    public final TextView limitValueView;
    /** tariffNameTextView. */
    public final TextView tariffNameView;
    /**
     * A ConstraintLayout Flow helper, not a Kotlin flow; it is stored under the same name as its
     * parameter.
     */
    public final Flow tarrifFlow;

    /** The views in the order the cards adapter looks them up. */
    public AccountCardB2bBinding(CardView rootView, Chip notMaintainedChipView, View personalAccountContainerBackground, TextView personalAccountDataTextView, TextView personalAccountOwnerNameTextView, ImageView settingsImageView, TextView tariffExpirationDateTextView, TextView tariffLimitMonthTextView, TextView tariffLimitTextView, TextView tariffNameTextView, Flow tarrifFlow) {
        this.rootView = rootView;
        this.notMaintainedChipView = notMaintainedChipView;
        this.background = personalAccountContainerBackground;
        this.accountNumberView = personalAccountDataTextView;
        this.accountNameView = personalAccountOwnerNameTextView;
        this.settingsImageView = settingsImageView;
        this.expirationView = tariffExpirationDateTextView;
        this.monthLimitView = tariffLimitMonthTextView;
        this.limitValueView = tariffLimitTextView;
        this.tariffNameView = tariffNameTextView;
        this.tarrifFlow = tarrifFlow;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the card as CardView, so callers need
     * no cast.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
