/*
 * Holds a payment screen's views, all passed in by the caller. They are two buttons, a logo, seven
 * title-value item bindings inside a LinearLayout, a summary row binding, a bottom payment view,
 * three texts and a toolbar. The seven items are separate fields rather than a list, so adding a
 * row means a new field, parameter and assignment. getRoot returns payButton, the first
 * constructor argument, so anything that works on the root works on that button, not on the whole
 * screen.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;
import com.google.android.material.button.MaterialButton;

import app.payment.TitleValueRowBinding;
import androidx.viewbinding.ViewBinding;

public final class PaymentScreenBinding implements ViewBinding {
  public final MaterialButton payButton;

  public final MaterialButton saveButton;

  public final ImageView logoView;

  /**
   * firstItem through seventhItem keep the constructor's argument order. Swapping two arguments at
   * the call site swaps which row each name refers to.
   */
  public final TitleValueItemBinding firstItem;

  public final TitleValueItemBinding secondItem;

  public final TitleValueItemBinding thirdItem;

  public final TitleValueItemBinding fourthItem;

  public final TitleValueItemBinding fifthItem;

  public final TitleValueItemBinding sixthItem;

  public final TitleValueItemBinding seventhItem;

  public final LinearLayout itemsLayout;

  public final TitleValueRowBinding summaryRow;

  public final BottomPaymentView paymentView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  public final Toolbar toolbar;

  public PaymentScreenBinding(MaterialButton payButton, MaterialButton saveButton,
      ImageView logoView, TitleValueItemBinding firstItem,
      TitleValueItemBinding secondItem, TitleValueItemBinding thirdItem,
      TitleValueItemBinding fourthItem, TitleValueItemBinding fifthItem,
      TitleValueItemBinding sixthItem, TitleValueItemBinding seventhItem,
      LinearLayout itemsLayout, TitleValueRowBinding summaryRow,
      BottomPaymentView paymentView, TextView titleView, TextView subtitleView,
      TextView footerView, Toolbar toolbar) {
    this.payButton = payButton;
    this.saveButton = saveButton;
    this.logoView = logoView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.itemsLayout = itemsLayout;
    this.summaryRow = summaryRow;
    this.paymentView = paymentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.toolbar = toolbar;
  }

  public MaterialButton getRoot() {
    return payButton;
  }
}
