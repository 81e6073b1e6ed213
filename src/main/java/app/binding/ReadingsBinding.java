/*
 * Holds the views of four different layouts in one class: the invoice row, the consumer account
 * card, the new readings block and the consumer account page that contains that block. The
 * constructor used decides which layout an instance describes. Each constructor sets the final
 * fields it owns and explicitly nulls the rest, because Java requires every final field to be
 * assigned on every constructor path. A page instance nests another ReadingsBinding for its
 * readings block in newReadings, so block views are reached through page.newReadings. No field
 * records which constructor ran, so callers must know that themselves.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvivio.core_ui.views.ResizeLinearLayout;
import app.payment.ErrorCardBinding;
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
    /**
     * Only the first constructor sets the invoice-row fields, with one exception: the
     * readings-block constructor also fills textViewTitle.
     */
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
    /**
     * legendView is shared. The card stores its tariff legend text here and the readings block
     * stores its readings legend here, so what the field means depends on the constructor.
     */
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
        // Fields arrive in the order the invoice adapter passes them, and each is stored
        // unchanged, with no null checks.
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
        // Card fields are nulled because they are final. The non-final block and page fields
        // declared further down need no assignment and stay at Java's default null.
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
        // The card root goes into the shared root field, which is typed as View, so card readers
        // must cast root themselves to use CardView methods.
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
        // The container background arrives as personalAccountContainerBackground and is kept as
        // backgroundView.
        this.backgroundView = personalAccountContainerBackground;
        this.personalAccountDataTextView = personalAccountDataTextView;
        // The owner name text is kept as accountNameView.
        this.accountNameView = personalAccountOwnerNameTextView;
        this.pinLocationImageView = pinLocationImageView;
        this.nameView = priceTariffText;
        this.settingsImageView = settingsImageView;
        this.legendIconView = tariffImageView;
    }

    // The new readings block of a consumer account page (its include, R.id.includeReadingsNew).
    public Group dataAvailableGroup;
    /**
     * Block and page fields are not final. Only the constructor that owns them writes them here,
     * but because they are public, any code holding the binding can reassign them later.
     */
    public Group dataNotAvailableGroup;
    public TextView buttonAllReadings;
    public MaterialButton buttonSendReadings;
    public TextView dateView;
    public TextView meterReadingAbsentView;
    public TextView readingsView;
    public TextView sourceView;

    // The consumer account page (R.layout.item_energy_personal_b2c_account_page); root is its
    // ResizeLinearLayout.
    public MaterialCardView optionsCard;
    /**
     * errorCard, autoPaymentCard, newAutoPaymentCard and the cards below are nested bindings of
     * included layouts, passed into the page constructor already built.
     */
    public ErrorCardBinding errorCard;
    public CardVariantBinding autoPaymentCard;
    /**
     * app.payment.StatisticCardBinding is a different class from this package's
     * StatisticCardBinding, which newBalance uses; the full name keeps the two apart.
     */
    public app.payment.StatisticCardBinding newAutoPaymentCard;
    public HourGridBinding oldBalance;
    public StatisticCardBinding newBalance;
    /**
     * The page reaches the readings block's views through newReadings; the block fields of the
     * page instance itself stay null.
     */
    public ReadingsBinding newReadings;
    public app.payment.StatisticCardBinding statisticsCard;
    public LinearPairLayoutBinding statisticsPair;
    public LinearLayout balanceAndReadingsLayout;
    /**
     * Holds the page's options list, which arrives as recyclerViewEnergyPersonalAccountOptions.
     */
    public RecyclerView recyclerView;

    /**
     * The new readings block of a consumer account page, its views in the order the pages adapter
     * looks them up; the block's root comes twice, as root and as the layout itself.
     */
    public ReadingsBinding(LinearLayout root, TextView buttonAllReadings, MaterialButton buttonSendReadings, LinearLayout readingsLayout, Group groupDataAvailable, Group groupDataNotAvailable, TextView textViewDateReadings, TextView textViewMeterReadingAbsent, TextView textViewReadingsLegend, TextView textViewReadingsVal, TextView textViewSourceReadings, TextView textViewTitle) {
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
        // textViewTitle and legendView are borrowed from the invoice and card groups for the
        // block's title and legend, so these two fields are non-null on a block instance.
        this.textViewTitle = textViewTitle;
        this.viewDivider = null;
        this.addressView = null;
        this.applicationTypeImageView = null;
        this.legendView = textViewReadingsLegend;
        this.notMaintainedChipView = null;
        this.backgroundView = null;
        this.personalAccountDataTextView = null;
        this.accountNameView = null;
        this.pinLocationImageView = null;
        this.nameView = null;
        this.settingsImageView = null;
        this.legendIconView = null;
        // Of the non-final fields, only the block fields are assigned here; the page fields stay
        // null.
        this.buttonAllReadings = buttonAllReadings;
        this.buttonSendReadings = buttonSendReadings;
        this.dataAvailableGroup = groupDataAvailable;
        this.dataNotAvailableGroup = groupDataNotAvailable;
        this.dateView = textViewDateReadings;
        this.meterReadingAbsentView = textViewMeterReadingAbsent;
        this.readingsView = textViewReadingsVal;
        this.sourceView = textViewSourceReadings;
    }

    /** The consumer account page, its parts in the order the pages adapter builds them. */
    public ReadingsBinding(ResizeLinearLayout root, MaterialCardView cardOptions, ErrorCardBinding autoPaymentError, CardVariantBinding autoPayment, app.payment.StatisticCardBinding newAutoPayment, HourGridBinding containerBalanceAndReadings, StatisticCardBinding includeBalanceNew, ReadingsBinding includeReadingsNew, app.payment.StatisticCardBinding includeStatistics, LinearPairLayoutBinding includeStatisticsSkeleton, LinearLayout linearLayoutBalanceAndReadings, RecyclerView recyclerViewEnergyPersonalAccountOptions) {
        // Besides root, this constructor assigns only page fields. The invoice and card fields are
        // nulled and the block fields stay null, so a page instance's own textViewTitle and
        // legendView are null even though its nested newReadings has them.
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
        // Parameter names follow layout IDs while field names are shorter: for example,
        // containerBalanceAndReadings is stored as oldBalance and includeStatisticsSkeleton as
        // statisticsPair.
        this.optionsCard = cardOptions;
        this.errorCard = autoPaymentError;
        this.autoPaymentCard = autoPayment;
        this.newAutoPaymentCard = newAutoPayment;
        this.oldBalance = containerBalanceAndReadings;
        this.newBalance = includeBalanceNew;
        this.newReadings = includeReadingsNew;
        this.statisticsCard = includeStatistics;
        this.statisticsPair = includeStatisticsSkeleton;
        this.balanceAndReadingsLayout = linearLayoutBalanceAndReadings;
        this.recyclerView = recyclerViewEnergyPersonalAccountOptions;
    }

    /** The invoice row's root; the card's root is a CardView and is read as root. */
    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }
}
