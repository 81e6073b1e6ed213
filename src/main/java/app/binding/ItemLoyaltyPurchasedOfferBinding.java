/*
 * Holds the views of one purchased-offer card as final fields, filled once by the constructor.
 * Unlike a bind method, the constructor checks nothing, so it stores each argument exactly as
 * given, null included.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The views of R.layout.item_loyalty_purchased_offer that a purchased-offer row reads. The
 * purchased adapter looks the views up and hands them in.
 */
public final class ItemLoyaltyPurchasedOfferBinding implements ViewBinding {
    public final CardView root;
    public final MaterialButton buttonAction;
    /** buttonAction, under the name the row binder reads. */
    public final MaterialButton actionButton;
    public final ShapeableImageView imagePhoto;
    public final ImageView imageViewInfoIcon;
    public final ImageView imageLogo;
    public final ShimmerFrameLayout shimmerImage;
    public final TextView labelCode;
    public final TextView labelDate;
    public final TextView labelTitle;

    /**
     * Arguments are the card root and its views in field order; there is no separate argument for
     * actionButton.
     */
    public ItemLoyaltyPurchasedOfferBinding(CardView root, MaterialButton buttonAction, ShapeableImageView imagePhoto, ImageView imageViewInfoIcon, ImageView imageLogo, ShimmerFrameLayout shimmerImage, TextView labelCode, TextView labelDate, TextView labelTitle) {
        this.root = root;
        this.buttonAction = buttonAction;
        // Both fields point at the same button instance, so a listener or state set through either
        // one shows on the other; keep these two assignments together.
        this.actionButton = buttonAction;
        this.imagePhoto = imagePhoto;
        this.imageViewInfoIcon = imageViewInfoIcon;
        this.imageLogo = imageLogo;
        this.shimmerImage = shimmerImage;
        this.labelCode = labelCode;
        this.labelDate = labelDate;
        this.labelTitle = labelTitle;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
