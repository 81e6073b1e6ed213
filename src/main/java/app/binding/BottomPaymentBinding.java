/*
 * Groups the top-up screen's payment views in one view binding: two title/value items, a payment
 * selector row, the bottom payment view, the fee and total labels and a toolbar. The constructor
 * only stores the views it is given. The root is not stored; getRoot finds it from the payment
 * view's parent.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.payment.TitleValueRowBinding;

import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

import androidx.viewbinding.ViewBinding;

public final class BottomPaymentBinding implements ViewBinding {
  public final BottomPaymentView bottomPayment;

  public final TextView labelFee;

  public final TextView labelTotal;

  public final TitleValueRowBinding paymentSelector;

  public final TitleValueItemBinding tabsFirst;

  public final TitleValueItemBinding tabsSecond;

  public final Toolbar toolbar;

  public BottomPaymentBinding(TitleValueItemBinding tabsFirst,
      TitleValueItemBinding tabsSecond, TitleValueRowBinding paymentSelector,
      BottomPaymentView bottomPayment, TextView labelFee,
      TextView labelTotal, Toolbar toolbar) {
    this.tabsFirst = tabsFirst;
    this.tabsSecond = tabsSecond;
    this.paymentSelector = paymentSelector;
    this.bottomPayment = bottomPayment;
    this.labelFee = labelFee;
    this.labelTotal = labelTotal;
    this.toolbar = toolbar;
  }

  /** The layout's root LinearLayout, the payment view's parent (fragment_topup). */
  public LinearLayout getRoot() {
    // The parent is read at call time, so bottomPayment must already sit directly in a
    // LinearLayout. If it has no parent, the cast yields null; a parent of any other type throws
    // ClassCastException.
    return (LinearLayout) bottomPayment.getParent();
  }
}
