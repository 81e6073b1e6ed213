/*
 * Gives several different card layouts one shared holder. Each layout has its own constructor,
 * which records it in type (2 through 6) and maps its views into eight generic View and TextView
 * slots. Which widget sits in a slot depends on type, so readers cast, and a cast is valid only
 * for the types whose slot holds that widget. Types 4 and 5 also fill named aliases that point at
 * the same views; the other types leave those aliases null. getRoot returns cardView for types 2,
 * 3 and 4 and containerView otherwise.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class CardVariantBinding implements ViewBinding {
  // Which layout variant filled the fields below.
  public final int type;

  public final View containerView;

  public final View secondaryView;

  public final View imageView;

  public final View extraView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View cardView;

  public final View actionView;

  // The future-payment row's names for its views (type 4 only; null for the other types).
  public View iconContainer;

  public View iconView;

  public TextView amountView;

  public TextView dueDateView;

  public TextView dateView;

  // The loyalty settings other-account row's names for its views (type 5 only; null for the
  // other types): the card, its switch and the account number text.
  public View root;

  public View toggle;

  public TextView accountNumber;

  /**
   * Type 6: the root is the plain containerView, and cardView holds a TextView. getCard and
   * getCardView must therefore not be called on this type, because their CardView cast throws
   * ClassCastException. None of the named aliases are filled.
   */
  public CardVariantBinding(View containerView, FrameLayout secondaryView, ImageView imageView,
      ImageView extraView, TextView titleView, TextView subtitleView, TextView cardView,
      TextView actionView) {
    this.type = 6;
    this.containerView = containerView;
    this.secondaryView = secondaryView;
    this.imageView = imageView;
    this.extraView = extraView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cardView = cardView;
    this.actionView = actionView;
  }

  /**
   * Both branches cast the same way. The result is valid only where cardView holds a CardView
   * (types 2, 3 and 4). For the type-5 constructor (a LinearLayout) and the type-6 constructor (a
   * TextView), the cast throws ClassCastException.
   */
  public final CardView getCardView() {
    int type = this.type;
    View cardView = this.cardView;
    switch (type) {
      case 3:
        return (CardView) cardView;
      default:
        return (CardView) cardView;
    }
  }

  /**
   * Here type comes from the caller, and the slots take two Buttons and a ViewGroup card. root is
   * assigned last, from getRoot, so it sees the type and slots already set. For a type of 2, 3 or
   * 4 it is cardView; for any other value it is containerView.
   */
  public CardVariantBinding(ViewGroup containerView, Button secondaryView, Button extraView,
      ViewGroup cardView, View actionView, ImageView imageView, TextView titleView,
      TextView subtitleView, int type) {
    this.type = type;
    this.containerView = containerView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
    this.cardView = cardView;
    this.actionView = actionView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.root = getRoot();
  }

  public CardVariantBinding(CardView cardView, FrameLayout containerView, ImageView imageView,
      ImageView secondaryView, TextView titleView, TextView subtitleView, TextView extraView,
      TextView actionView) {
    // Type 4, the future-payment row: the card is the root. The five aliases point at the frame
    // container, the image and the three texts given as title, subtitle and extra.
    this.type = 4;
    this.cardView = cardView;
    this.containerView = containerView;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.extraView = extraView;
    this.actionView = actionView;
    this.iconContainer = containerView;
    this.iconView = imageView;
    this.amountView = titleView;
    this.dueDateView = subtitleView;
    this.dateView = extraView;
  }

  public CardVariantBinding(CardView cardView, CardView containerView, FrameLayout secondaryView,
      ImageView imageView, ImageView extraView, TextView titleView, TextView subtitleView,
      TextView actionView) {
    // Type 3: two CardViews, the outer cardView being the root. The secondary and extra slots hold
    // a frame and a second image, and no aliases are filled.
    this.type = 3;
    this.cardView = cardView;
    this.containerView = containerView;
    this.secondaryView = secondaryView;
    this.imageView = imageView;
    this.extraView = extraView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  public CardVariantBinding(CardView cardView, CardView containerView, ImageView imageView,
      RecyclerView secondaryView, TabLayout extraView, TextView titleView, TextView subtitleView,
      TextView actionView) {
    // Type 2: a card whose secondary slot holds a RecyclerView and whose extra slot holds a
    // TabLayout. cardView is the root, and no aliases are filled.
    this.type = 2;
    this.cardView = cardView;
    this.containerView = containerView;
    this.imageView = imageView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  public CardVariantBinding(MaterialCardView containerView, MaterialCardView secondaryView,
      FrameLayout extraView, ImageView imageView, LinearLayout cardView,
      YasnoSwitchToggle actionView, TextView titleView, TextView subtitleView) {
    // Type 5: the root is containerView, a MaterialCardView. toggle aliases the switch in
    // actionView and accountNumber aliases titleView. cardView holds a LinearLayout rather than a
    // CardView.
    this.type = 5;
    this.containerView = containerView;
    this.secondaryView = secondaryView;
    this.extraView = extraView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.root = containerView;
    this.toggle = actionView;
    this.accountNumber = titleView;
  }

  /** The card at the root of the layout (types 2, 3 and 4). */
  public final CardView getCard() {
    return getCardView();
  }

  /**
   * For example, a type-5 binding returns the MaterialCardView passed first and a type-6 binding
   * returns its plain containerView. The generic constructor follows the same rule for whatever
   * type it was given.
   */
  public View getRoot() {
    // the first constructor argument is the layout's root
    return type == 2 || type == 3 || type == 4 ? cardView : containerView;
  }
}
