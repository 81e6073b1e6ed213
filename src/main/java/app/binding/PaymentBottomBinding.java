/*
 * Collects the bill details payment views in one view binding: three buttons, a logo, two
 * title/value items, four panels, a payment selector row, a message view, the bottom payment view,
 * the amount, discount, fee and total labels, and a toolbar. Nothing here looks views up; the
 * constructor only stores what it is given. getRoot derives the root from the payment view's
 * position in the hierarchy instead of from a stored field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.payment.TitleValueRowBinding;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class PaymentBottomBinding implements ViewBinding {
  public final BottomPaymentView bottomPayment;

  public final MaterialButton buttonPrimary;

  public final MaterialButton buttonSecondary;

  public final MaterialButton buttonTertiary;

  public final MessageView messageView;

  public final LinearLayout panelFour;

  public final LinearLayout panelOne;

  public final LinearLayout panelThree;

  public final LinearLayout panelTwo;

  public final TextView amountValue;

  public final ImageView logoImage;

  public final TextView labelDiscount;

  public final TextView labelFee;

  public final TextView labelTotal;

  public final TitleValueRowBinding paymentSelector;

  public final TitleValueItemBinding tabsPrimary;

  public final TitleValueItemBinding tabsSecondary;

  public final Toolbar toolbar;

  /**
   * The argument order differs from the field order. For instance, tabsPrimary comes fifth,
   * between logoImage and panelOne, and tabsSecondary comes after the four panels, so positional
   * calls must follow this parameter list.
   */
  public PaymentBottomBinding(MaterialButton buttonPrimary,
      MaterialButton buttonSecondary, MaterialButton buttonTertiary,
      ImageView logoImage, TitleValueItemBinding tabsPrimary,
      LinearLayout panelOne, LinearLayout panelTwo,
      LinearLayout panelThree, LinearLayout panelFour,
      TitleValueItemBinding tabsSecondary, TitleValueRowBinding paymentSelector,
      MessageView messageView, BottomPaymentView bottomPayment,
      TextView amountValue, TextView labelDiscount, TextView labelFee,
      TextView labelTotal, Toolbar toolbar) {
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.logoImage = logoImage;
    this.tabsPrimary = tabsPrimary;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.tabsSecondary = tabsSecondary;
    this.paymentSelector = paymentSelector;
    this.messageView = messageView;
    this.bottomPayment = bottomPayment;
    this.amountValue = amountValue;
    this.labelDiscount = labelDiscount;
    this.labelFee = labelFee;
    this.labelTotal = labelTotal;
    this.toolbar = toolbar;
  }

  /** The layout's root CoordinatorLayout, which holds the payment view's parent (fragment_bill_details_b2c). */
  public CoordinatorLayout getRoot() {
    // Walks two levels up from bottomPayment at call time, so the view must be attached with a
    // grandparent. A null parent throws NullPointerException on the second getParent, and a
    // grandparent of another type throws ClassCastException.
    return (CoordinatorLayout) bottomPayment.getParent().getParent();
  }
}
