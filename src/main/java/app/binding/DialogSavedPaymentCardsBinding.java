/*
 * Binds the saved payment cards sheet: a button to pay with another card, a promotion banner card
 * with its image and text, the cards list and a save-card checkbox. bind looks the six views up
 * one after another, stops at the first one missing with a NullPointerException, and otherwise
 * builds the binding around the root cast to LinearLayout. The constructor stores views without
 * checking them, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_saved_payment_cards that have an id, as the saved-cards sheet reads them.
 */
public final class DialogSavedPaymentCardsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonPayWithAnotherCard;

    public final MaterialCardView cardViewPromotionBanner;

    public final ShapeableImageView imageViewPromotionBanner;

    public final TextView promotionBannerText;

    public final RecyclerView recyclerPaymentCards;

    public final MaterialCheckBox checkboxSaveCard;

    /**
     * The root comes first, then the six views in the same order bind looks them up and passes
     * them.
     */
    public DialogSavedPaymentCardsBinding(LinearLayout rootView, MaterialButton buttonPayWithAnotherCard,
            MaterialCardView cardViewPromotionBanner, ShapeableImageView imageViewPromotionBanner,
            TextView promotionBannerText, RecyclerView recyclerPaymentCards, MaterialCheckBox checkboxSaveCard) {
        this.rootView = rootView;
        this.buttonPayWithAnotherCard = buttonPayWithAnotherCard;
        this.cardViewPromotionBanner = cardViewPromotionBanner;
        this.imageViewPromotionBanner = imageViewPromotionBanner;
        this.promotionBannerText = promotionBannerText;
        this.recyclerPaymentCards = recyclerPaymentCards;
        this.checkboxSaveCard = checkboxSaveCard;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the LinearLayout, so callers need no
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogSavedPaymentCardsBinding bind(View rootView) {
        // Kept outside the block so the id of the failed lookup survives the break and reaches the
        // error message.
        int id;
        // Each lookup that returns null breaks out with id set to that view's id, so the lookup
        // order decides which id is reported when several are absent: with both the banner image
        // and the checkbox missing, only imageViewPromotionBanner is named.
        missingId: {
            id = R.id.buttonPayWithAnotherCard;
            MaterialButton buttonPayWithAnotherCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonPayWithAnotherCard == null) {
                break missingId;
            }

            id = R.id.cardViewPromotionBanner;
            MaterialCardView cardViewPromotionBanner = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPromotionBanner == null) {
                break missingId;
            }

            id = R.id.imageViewPromotionBanner;
            ShapeableImageView imageViewPromotionBanner = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPromotionBanner == null) {
                break missingId;
            }

            id = R.id.promotionBannerText;
            TextView promotionBannerText = ViewBindings.findChildViewById(rootView, id);
            if (promotionBannerText == null) {
                break missingId;
            }

            id = R.id.recyclerPaymentCards;
            RecyclerView recyclerPaymentCards = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPaymentCards == null) {
                break missingId;
            }

            // Looked up last, so its absence is reported only when all five views before it were
            // found.
            id = R.id.checkboxSaveCard;
            MaterialCheckBox checkboxSaveCard = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSaveCard == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout; no view is
            // wrapped until every lookup has passed.
            return new DialogSavedPaymentCardsBinding((LinearLayout) rootView, buttonPayWithAnotherCard,
                    cardViewPromotionBanner, imageViewPromotionBanner, promotionBannerText,
                    recyclerPaymentCards, checkboxSaveCard);
        }
        // Reached only through a break; the message carries the resource name of the first missing
        // id rather than its integer value.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
