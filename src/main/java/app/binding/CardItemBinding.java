/*
 * Holds the views of one row layout whose ConstraintLayout root the caller passes in; nothing is
 * looked up here. Each view is stored under a generic name and again under aliases for other
 * readers: the payment-row fields and the balance-history getters all point at the same slots.
 * Changing which view goes into a constructor argument therefore changes every alias that shares
 * that slot. root and rootView are the same object, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final ImageView secondImageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView badgeView;

  public final View dividerView;

  // The payment row's names for the views above (item_current_payment's ids in binding order).
  public final FrameLayout frameView;

  public final ImageView iconView;

  public final TextView amountView;

  public final TextView dueDateView;

  public final TextView dateView;

  /**
   * The variant argument has no effect on which field receives which view, so every instance has
   * the same slot layout whatever number is passed.
   */
  public CardItemBinding(ConstraintLayout root, FrameLayout frameLayout,
      ImageView imageView, ImageView secondImageView, TextView titleView,
      TextView subtitleView, TextView valueView, TextView badgeView,
      View dividerView, int variant) {
    this.root = root;
    this.rootView = root;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.badgeView = badgeView;
    this.dividerView = dividerView;
    // The aliases are copies of the generic fields assigned above, so they point at the same
    // views. For example, amountView is titleView and dateView is valueView, so text set through
    // one name shows through the other.
    this.frameView = frameLayout;
    this.iconView = imageView;
    this.amountView = titleView;
    this.dueDateView = subtitleView;
    this.dateView = valueView;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  // The slots under the names the balance history rows read them by (the order its adapter
  // passes the views in).
  public ImageView getImageViewIcon() {
    return imageView;
  }

  public ImageView getImageViewInfoIcon() {
    return secondImageView;
  }

  public TextView getTextViewAdditionalTitle() {
    return titleView;
  }

  public TextView getTextViewAmountToPay() {
    return subtitleView;
  }

  public TextView getTextViewSubtitle() {
    return valueView;
  }

  /**
   * The title is read from badgeView, the eighth constructor argument, while titleView is read as
   * the additional title. Keep this mapping in step with the order the adapter passes its views.
   */
  public TextView getTextViewTitle() {
    return badgeView;
  }

  public View getViewDivider() {
    return dividerView;
  }
}
