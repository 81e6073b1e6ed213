/*
 * Looks up the offer card's six child views by ID in a fixed order and wraps them, with the card
 * root, in one holder whose fields never change. The only way to build it is bind, so a binding
 * never holds a null view. The first ID that cannot be found stops the search and is reported by
 * its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of R.layout.item_loyalty_offer_details, the offer card at the top of the offer
 * details screen (included there as viewOffer).
 */
public final class ItemLoyaltyOfferDetailsBinding implements ViewBinding {
    public final CardView root;
    public final Chip chipAmount;
    public final ShapeableImageView imagePhoto;
    public final ImageView imageLogo;
    public final ShimmerFrameLayout shimmerImage;
    public final TextView labelExpiration;
    public final TextView labelTitle;

    /**
     * Private, so bind is the only way in and its null checks always run before a binding exists.
     */
    private ItemLoyaltyOfferDetailsBinding(CardView root, Chip chipAmount, ShapeableImageView imagePhoto, ImageView imageLogo, ShimmerFrameLayout shimmerImage, TextView labelExpiration, TextView labelTitle) {
        this.root = root;
        this.chipAmount = chipAmount;
        this.imagePhoto = imagePhoto;
        this.imageLogo = imageLogo;
        this.shimmerImage = shimmerImage;
        this.labelExpiration = labelExpiration;
        this.labelTitle = labelTitle;
    }

    /** Binds the card's views under rootView, which must be the card itself. */
    public static ItemLoyaltyOfferDetailsBinding bind(View rootView) {
        // id always holds the ID of the view being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, and views
        // after the missing one are never searched. For example, if the chip and photo are found
        // but imageViewLogo is not, id still equals R.id.imageViewLogo when control reaches the
        // throw, and the message names that resource.
        missingId: {
            id = R.id.chipOfferAmount;
            Chip chipAmount = ViewBindings.findChildViewById(rootView, id);
            if (chipAmount == null) {
                break missingId;
            }
            id = R.id.imageView;
            ShapeableImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (imagePhoto == null) {
                break missingId;
            }
            id = R.id.imageViewLogo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }
            id = R.id.shimmerImage;
            ShimmerFrameLayout shimmerImage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImage == null) {
                break missingId;
            }
            id = R.id.textViewExpirationDate;
            TextView labelExpiration = ViewBindings.findChildViewById(rootView, id);
            if (labelExpiration == null) {
                break missingId;
            }
            id = R.id.textViewTitle;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }
            // The cast throws ClassCastException when rootView is not a CardView, and it runs only
            // after every child was found.
            return new ItemLoyaltyOfferDetailsBinding((CardView) rootView, chipAmount, imagePhoto, imageLogo, shimmerImage, labelExpiration, labelTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
