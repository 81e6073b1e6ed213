/*
 * One binding class serves two different row layouts. The first constructor takes a checkbox, a
 * Flow, a text input layout and an edit text; the second takes a RecyclerView and image views;
 * both store them in the same fields. Fields shared by both forms are typed View so either set
 * fits, and code reading them must cast to the type the chosen constructor stored. Only the first
 * constructor also fills the invoice row fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class TextInputFormBinding implements ViewBinding {
  /**
   * Holds a Flow in the first form and whatever View was passed in the second.
   */
  public final View flowGroup;

  public final View optionList;

  public final ConstraintLayout rootLayout;

  public final View inputEdit;

  public final View inputLayout;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final TextView labelError;

  public final TextView labelHint;

  public final TextView labelSubtitle;

  public final TextView labelTitle;

  public final TextView labelValue;

  public final View separatorOne;

  /** The invoice row's views under their ids (set by the first constructor only). */
  public View checkboxSelectPayment;
  public View flowEditPayingAmount;
  public View inputLayoutPayingAmount;
  public View inputPayingAmount;
  public TextView textPayingError;

  public TextInputFormBinding(ConstraintLayout rootLayout, CheckBox optionList,
      View separatorOne, Flow flowGroup, ImageView iconLeft, ImageView iconRight,
      YasnoTextInputLayout inputLayout, TextInputEditText inputEdit,
      TextView labelTitle, TextView labelSubtitle, TextView labelValue,
      TextView labelHint, TextView labelError) {
    this.rootLayout = rootLayout;
    this.optionList = optionList;
    this.separatorOne = separatorOne;
    this.flowGroup = flowGroup;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.labelTitle = labelTitle;
    this.labelSubtitle = labelSubtitle;
    this.labelValue = labelValue;
    this.labelHint = labelHint;
    this.labelError = labelError;
    // The energy payment invoice row (R.layout.item_energy_payment) reads these by their ids.
    this.checkboxSelectPayment = optionList;
    this.flowEditPayingAmount = flowGroup;
    this.inputLayoutPayingAmount = inputLayout;
    this.inputPayingAmount = inputEdit;
    // textPayingError refers to the view passed as labelHint, not labelError.
    this.textPayingError = labelHint;
  }

  public TextInputFormBinding(ConstraintLayout rootView,
      RecyclerView optionList, ImageView iconLeft, TextView labelTitle,
      ImageView iconRight, TextView labelSubtitle, TextView labelValue,
      View separatorOne, View flowGroup, ImageView inputLayout,
      TextView labelHint, ImageView inputEdit, TextView labelError) {
    // The five invoice row fields are not assigned here and stay null. For example, reading
    // checkboxSelectPayment from this form gives null.
    this.rootLayout = rootView;
    this.optionList = optionList;
    this.iconLeft = iconLeft;
    this.labelTitle = labelTitle;
    this.iconRight = iconRight;
    this.labelSubtitle = labelSubtitle;
    this.labelValue = labelValue;
    this.separatorOne = separatorOne;
    this.flowGroup = flowGroup;
    // In this form inputLayout and inputEdit hold ImageViews, so casting them to the text input
    // types throws ClassCastException.
    this.inputLayout = inputLayout;
    this.labelHint = labelHint;
    this.inputEdit = inputEdit;
    this.labelError = labelError;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
