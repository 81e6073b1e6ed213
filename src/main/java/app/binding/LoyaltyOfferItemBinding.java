package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.yasnomobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class LoyaltyOfferItemBinding implements ViewBinding {
  public final CardView cardRoot;

  public final Chip chipAmount;

  public final ShapeableImageView imagePhoto;

  public final ImageView imageLogo;

  public final FrameLayout blurOverlay;

  public final ShimmerFrameLayout shimmerImage;

  public final TextView labelExpiration;

  public final TextView labelSubtitle;

  public final TextView labelTitle;

  /** labelSubtitle, under the name the shop's view holder reads. */
  public final TextView textViewSubTitle;

  /** cardRoot, under the name the row binder searches for the chip. */
  public final View constraintRoot;

  /** blurOverlay, under the name the partner-offer binder reads. */
  public final FrameLayout viewBlur;

  public LoyaltyOfferItemBinding(CardView cardRoot, Chip chipAmount,
      ShapeableImageView imagePhoto, ImageView imageLogo,
      ShimmerFrameLayout shimmerImage, TextView labelExpiration,
      TextView labelSubtitle, TextView labelTitle,
      FrameLayout blurOverlay) {
    this.cardRoot = cardRoot;
    this.chipAmount = chipAmount;
    this.imagePhoto = imagePhoto;
    this.imageLogo = imageLogo;
    this.shimmerImage = shimmerImage;
    this.labelExpiration = labelExpiration;
    this.labelSubtitle = labelSubtitle;
    this.textViewSubTitle = labelSubtitle;
    this.labelTitle = labelTitle;
    this.blurOverlay = blurOverlay;
    this.constraintRoot = cardRoot;
    this.viewBlur = blurOverlay;
  }

  /**
   * Inflates an offer item without attaching it to parent. The parent only supplies layout
   * parameters, because a RecyclerView adds its item views itself.
   */
  public static LoyaltyOfferItemBinding inflate(LayoutInflater inflater,
      android.view.ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_loyalty_offer, parent, false);
    // The layout's root must be a CardView, or this cast throws ClassCastException.
    CardView cardRoot = (CardView) rootView;
    int id;
    // Each required child is checked in turn, and the first null result breaks out of this block.
    // At that point id still holds that child's id, so the error names exactly the view that was
    // missing.
    missingId: {
      id = R.id.chipOfferAmount;
      Chip chipAmount = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipAmount == null) {
        break missingId;
      }
      // This container must be present or building the item fails, although no field keeps it.
      id = R.id.frameLayoutImageContainer;
      FrameLayout frameLayoutImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutImageContainer == null) {
        break missingId;
      }
      id = R.id.imageView;
      ShapeableImageView imagePhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }
      id = R.id.imageViewLogo;
      ImageView imageLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }
      id = R.id.shimmerImage;
      ShimmerFrameLayout shimmerImage = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }
      id = R.id.textViewExpirationDate;
      TextView labelExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelExpiration == null) {
        break missingId;
      }
      id = R.id.textViewSubTitle;
      TextView labelSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSubtitle == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }
      id = R.id.viewBlur;
      FrameLayout blurOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }
      return new LoyaltyOfferItemBinding(cardRoot, chipAmount, imagePhoto, imageLogo,
          shimmerImage, labelExpiration, labelSubtitle, labelTitle, blurOverlay);
    }
    // Any missing child ends here with a NullPointerException that names the resource. A partly
    // built binding is never returned.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public CardView getRoot() {
    return cardRoot;
  }
}
