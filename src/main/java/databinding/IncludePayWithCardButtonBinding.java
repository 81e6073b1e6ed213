/*
 * Gives the payment view typed access to the views of its pay-with-card block.
 * ViewPaymentBinding.bind finds the block's root and passes it to bind here. bind looks up six
 * child views and stores them along with the root, cast to ConstraintLayout. The dropdown button,
 * pay button and promotion banner are kept as plain View, so callers get only the View API for
 * them.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

/**
 * The bottom payment view's pay-with-card block (layout include_pay_with_card_button): the Visa
 * offer, the chosen saved card with its dropdown, and the pay button.
 */
public final class IncludePayWithCardButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View buttonCardsDropdown;
    public final View buttonPay;
    public final View cardViewPromotionBanner;
    /**
     * A ConstraintLayout Group: setting its visibility applies to the views it references, which
     * this binding does not list itself.
     */
    public final Group groupCardsDropdown;
    public final TextView textCardNumber;
    public final TextView textViewPromotion;

    private IncludePayWithCardButtonBinding(ConstraintLayout rootView, View buttonCardsDropdown, View buttonPay,
            View cardViewPromotionBanner, Group groupCardsDropdown, TextView textCardNumber, TextView textViewPromotion) {
        this.rootView = rootView;
        this.buttonCardsDropdown = buttonCardsDropdown;
        this.buttonPay = buttonPay;
        this.cardViewPromotionBanner = cardViewPromotionBanner;
        this.groupCardsDropdown = groupCardsDropdown;
        this.textCardNumber = textCardNumber;
        this.textViewPromotion = textViewPromotion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static IncludePayWithCardButtonBinding bind(View rootView) {
        // Nested ifs instead of a labeled block. Each successful lookup goes one level deeper, and
        // any null drops straight out to the throw with id still set to the id just tried.
        int id = R.id.buttonCardsDropdown;
        View buttonCardsDropdown = ViewBindings.findChildViewById(rootView, id);
        if (buttonCardsDropdown != null) {
            id = R.id.buttonPay;
            View buttonPay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPay != null) {
                id = R.id.cardViewPromotionBanner;
                View cardViewPromotionBanner = ViewBindings.findChildViewById(rootView, id);
                if (cardViewPromotionBanner != null) {
                    id = R.id.groupCardsDropdown;
                    Group groupCardsDropdown = ViewBindings.findChildViewById(rootView, id);
                    if (groupCardsDropdown != null) {
                        id = R.id.textCardNumber;
                        TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
                        if (textCardNumber != null) {
                            id = R.id.textViewPromotion;
                            TextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
                            // Example: if only textViewPromotion is missing, the five outer checks
                            // pass, id is R.id.textViewPromotion when this test fails, and the
                            // message names it.
                            if (textViewPromotion != null) {
                                return new IncludePayWithCardButtonBinding((ConstraintLayout) rootView, buttonCardsDropdown, buttonPay,
                                        cardViewPromotionBanner, groupCardsDropdown, textCardNumber, textViewPromotion);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. A root that is not a ConstraintLayout fails
        // instead at the constructor call above, with ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
