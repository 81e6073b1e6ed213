/*
 * Binds a settings layout whose root is a LinearLayout. bind looks up each child by resource id,
 * stops at the first one that is missing, and otherwise casts the root and passes all the views to
 * the constructor. The layout holds two RadioGroups with four radio buttons, several LinearLayout
 * content sections, two text inputs each bound as an edit text plus its input layout, a card
 * selector and a save button. A missing id surfaces as a NullPointerException naming the resource,
 * so the layout file and this class must change together.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChargeDaySettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextInputEditText accrualLimitTextInput;

  public final YasnoTextInputLayout accrualLimitTextInputLayout;

  public final LinearLayout alertChargeDaySpecificDay;

  public final Button buttonSaveAutoPayment;

  public final LinearLayout contentAccrualLimit;

  public final LinearLayout contentChargeDayInvoiceDay;

  public final LinearLayout contentChargeDaySpecificDay;

  public final LinearLayout contentChargeTypeAccrual;

  public final LinearLayout contentChargeTypeFixed;

  public final LinearLayout emptyCardView;

  public final TextInputEditText fixedTextInput;

  public final YasnoTextInputLayout fixedTextInputLayout;

  public final ImageView imageCardView;

  public final ImageView imageRemoveAccrualLimit;

  public final MaterialRadioButton radioButtonChargeDayInvoiceDay;

  public final MaterialRadioButton radioButtonChargeDaySpecificDay;

  public final MaterialRadioButton radioButtonChargeTypeAccrual;

  public final MaterialRadioButton radioButtonChargeTypeFixed;

  /**
   * The two RadioGroups are bound next to the four radio buttons, but the binding never links a
   * button to a group. Any grouping comes from the layout itself.
   */
  public final RadioGroup radioGroupChargeDay;

  public final RadioGroup radioGroupChargeType;

  public final ConstraintLayout selectAccountView;

  public final LinearLayout selectCardView;

  public final LinearLayout selectSpecificDay;

  public final TextView textCardNumber;

  public final TextView textChargeDayInvoiceDaySubtitle;

  public final TextView textChargeDaySpecificDayAlert;

  public final TextView textChargeDaySpecificDaySubtitle;

  public final TextView textChargeTypeAccrualAction;

  public final TextView textSelectSpecificDayValue;

  public final TextView textSubtitleSelector;

  public final TextView textTitleSelector;

  /**
   * The constructor takes the edit text before the root, unlike the field order. bind passes its
   * arguments in exactly this order, so a new parameter needs the call in bind updated too.
   * Nothing is checked here, so a direct caller can pass nulls that bind would have rejected.
   */
  public ChargeDaySettingsBinding(
      TextInputEditText accrualLimitTextInput,
      LinearLayout rootView,
      YasnoTextInputLayout accrualLimitTextInputLayout,
      LinearLayout alertChargeDaySpecificDay, Button buttonSaveAutoPayment,
      LinearLayout contentAccrualLimit, LinearLayout contentChargeDayInvoiceDay,
      LinearLayout contentChargeDaySpecificDay, LinearLayout contentChargeTypeAccrual,
      LinearLayout contentChargeTypeFixed, LinearLayout emptyCardView,
      TextInputEditText fixedTextInput, YasnoTextInputLayout fixedTextInputLayout,
      ImageView imageCardView, ImageView imageRemoveAccrualLimit,
      MaterialRadioButton radioButtonChargeDayInvoiceDay,
      MaterialRadioButton radioButtonChargeDaySpecificDay,
      MaterialRadioButton radioButtonChargeTypeAccrual,
      MaterialRadioButton radioButtonChargeTypeFixed, RadioGroup radioGroupChargeDay,
      RadioGroup radioGroupChargeType, ConstraintLayout selectAccountView,
      LinearLayout selectCardView, LinearLayout selectSpecificDay,
      TextView textCardNumber, TextView textChargeDayInvoiceDaySubtitle,
      TextView textChargeDaySpecificDayAlert, TextView textChargeDaySpecificDaySubtitle,
      TextView textChargeTypeAccrualAction, TextView textSelectSpecificDayValue,
      TextView textSubtitleSelector, TextView textTitleSelector) {
    this.accrualLimitTextInput = accrualLimitTextInput;
    this.rootView = rootView;
    this.accrualLimitTextInputLayout = accrualLimitTextInputLayout;
    this.alertChargeDaySpecificDay = alertChargeDaySpecificDay;
    this.buttonSaveAutoPayment = buttonSaveAutoPayment;
    this.contentAccrualLimit = contentAccrualLimit;
    this.contentChargeDayInvoiceDay = contentChargeDayInvoiceDay;
    this.contentChargeDaySpecificDay = contentChargeDaySpecificDay;
    this.contentChargeTypeAccrual = contentChargeTypeAccrual;
    this.contentChargeTypeFixed = contentChargeTypeFixed;
    this.emptyCardView = emptyCardView;
    this.fixedTextInput = fixedTextInput;
    this.fixedTextInputLayout = fixedTextInputLayout;
    this.imageCardView = imageCardView;
    this.imageRemoveAccrualLimit = imageRemoveAccrualLimit;
    this.radioButtonChargeDayInvoiceDay = radioButtonChargeDayInvoiceDay;
    this.radioButtonChargeDaySpecificDay = radioButtonChargeDaySpecificDay;
    this.radioButtonChargeTypeAccrual = radioButtonChargeTypeAccrual;
    this.radioButtonChargeTypeFixed = radioButtonChargeTypeFixed;
    this.radioGroupChargeDay = radioGroupChargeDay;
    this.radioGroupChargeType = radioGroupChargeType;
    this.selectAccountView = selectAccountView;
    this.selectCardView = selectCardView;
    this.selectSpecificDay = selectSpecificDay;
    this.textCardNumber = textCardNumber;
    this.textChargeDayInvoiceDaySubtitle = textChargeDayInvoiceDaySubtitle;
    this.textChargeDaySpecificDayAlert = textChargeDaySpecificDayAlert;
    this.textChargeDaySpecificDaySubtitle = textChargeDaySpecificDaySubtitle;
    this.textChargeTypeAccrualAction = textChargeTypeAccrualAction;
    this.textSelectSpecificDayValue = textSelectSpecificDayValue;
    this.textSubtitleSelector = textSubtitleSelector;
    this.textTitleSelector = textTitleSelector;
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException after every
   * lookup has succeeded. Each lookup casts the found view to the expected widget type. An id that
   * exists but names a different kind of widget therefore throws ClassCastException rather than
   * the missing-view error.
   */
  public static ChargeDaySettingsBinding bind(View rootView) {
    // Looks up every required child view; the first missing one ends the lookup.
    int id;
    // The labelled block gives every null check one shared failure path. break leaves the block
    // while id still holds the id that was just searched for.
    missingId: {
      // id is reassigned before each lookup so the failure path can name the exact view. For
      // example, if fixedTextInput is absent, id equals R.id.fixedTextInput when the break
      // happens, and the message names that resource.
      id = R.id.accrualLimitTextInput;
      TextInputEditText accrualLimitTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (accrualLimitTextInput == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so when several views are missing only the first of them
      // in this sequence is reported, and the later ones are never searched.
      id = R.id.accrualLimitTextInputLayout;
      YasnoTextInputLayout accrualLimitTextInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (accrualLimitTextInputLayout == null) {
        break missingId;
      }

      id = R.id.alertChargeDaySpecificDay;
      LinearLayout alertChargeDaySpecificDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (alertChargeDaySpecificDay == null) {
        break missingId;
      }

      id = R.id.buttonSaveAutoPayment;
      Button buttonSaveAutoPayment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAutoPayment == null) {
        break missingId;
      }

      id = R.id.contentAccrualLimit;
      LinearLayout contentAccrualLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentAccrualLimit == null) {
        break missingId;
      }

      id = R.id.contentChargeDayInvoiceDay;
      LinearLayout contentChargeDayInvoiceDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentChargeDayInvoiceDay == null) {
        break missingId;
      }

      id = R.id.contentChargeDaySpecificDay;
      LinearLayout contentChargeDaySpecificDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentChargeDaySpecificDay == null) {
        break missingId;
      }

      id = R.id.contentChargeTypeAccrual;
      LinearLayout contentChargeTypeAccrual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentChargeTypeAccrual == null) {
        break missingId;
      }

      id = R.id.contentChargeTypeFixed;
      LinearLayout contentChargeTypeFixed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentChargeTypeFixed == null) {
        break missingId;
      }

      id = R.id.emptyCardView;
      LinearLayout emptyCardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyCardView == null) {
        break missingId;
      }

      id = R.id.fixedTextInput;
      TextInputEditText fixedTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (fixedTextInput == null) {
        break missingId;
      }

      id = R.id.fixedTextInputLayout;
      YasnoTextInputLayout fixedTextInputLayout = (YasnoTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedTextInputLayout == null) {
        break missingId;
      }

      id = R.id.imageCardView;
      ImageView imageCardView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      // This view and image_select below are looked up only to require them. They are not passed
      // to the constructor, but their absence still throws like any other missing view.
      id = R.id.image_personal_account;
      ImageView imagePersonalAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePersonalAccount == null) {
        break missingId;
      }

      id = R.id.imageRemoveAccrualLimit;
      ImageView imageRemoveAccrualLimit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveAccrualLimit == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.radioButtonChargeDayInvoiceDay;
      MaterialRadioButton radioButtonChargeDayInvoiceDay = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChargeDayInvoiceDay == null) {
        break missingId;
      }

      id = R.id.radioButtonChargeDaySpecificDay;
      MaterialRadioButton radioButtonChargeDaySpecificDay = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChargeDaySpecificDay == null) {
        break missingId;
      }

      id = R.id.radioButtonChargeTypeAccrual;
      MaterialRadioButton radioButtonChargeTypeAccrual = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChargeTypeAccrual == null) {
        break missingId;
      }

      id = R.id.radioButtonChargeTypeFixed;
      MaterialRadioButton radioButtonChargeTypeFixed = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButtonChargeTypeFixed == null) {
        break missingId;
      }

      id = R.id.radioGroupChargeDay;
      RadioGroup radioGroupChargeDay = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChargeDay == null) {
        break missingId;
      }

      id = R.id.radioGroupChargeType;
      RadioGroup radioGroupChargeType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupChargeType == null) {
        break missingId;
      }

      // Resource ids here mix camelCase and snake_case, while the field names are camelCase either
      // way. When looking for the view in the layout, use the id on this line, not the field name.
      id = R.id.select_account_view;
      ConstraintLayout selectAccountView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectAccountView == null) {
        break missingId;
      }

      id = R.id.selectCardView;
      LinearLayout selectCardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectCardView == null) {
        break missingId;
      }

      id = R.id.selectSpecificDay;
      LinearLayout selectSpecificDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectSpecificDay == null) {
        break missingId;
      }

      id = R.id.textCardNumber;
      TextView textCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textChargeDayInvoiceDaySubtitle;
      TextView textChargeDayInvoiceDaySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChargeDayInvoiceDaySubtitle == null) {
        break missingId;
      }

      id = R.id.textChargeDaySpecificDayAlert;
      TextView textChargeDaySpecificDayAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChargeDaySpecificDayAlert == null) {
        break missingId;
      }

      id = R.id.textChargeDaySpecificDaySubtitle;
      TextView textChargeDaySpecificDaySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChargeDaySpecificDaySubtitle == null) {
        break missingId;
      }

      id = R.id.textChargeTypeAccrualAction;
      TextView textChargeTypeAccrualAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChargeTypeAccrualAction == null) {
        break missingId;
      }

      id = R.id.textSelectSpecificDayValue;
      TextView textSelectSpecificDayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSelectSpecificDayValue == null) {
        break missingId;
      }

      // These are the last two lookups. Once they pass, every required view exists and only the
      // root cast remains.
      id = R.id.text_subtitle_selector;
      TextView textSubtitleSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitleSelector == null) {
        break missingId;
      }

      id = R.id.text_title_selector;
      TextView textTitleSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleSelector == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast fixes the root type that getRoot later
      // returns.
      LinearLayout root = (LinearLayout) rootView;
      return new ChargeDaySettingsBinding(accrualLimitTextInput,
          root,
          accrualLimitTextInputLayout, alertChargeDaySpecificDay, buttonSaveAutoPayment,
          contentAccrualLimit, contentChargeDayInvoiceDay, contentChargeDaySpecificDay,
          contentChargeTypeAccrual, contentChargeTypeFixed, emptyCardView, fixedTextInput,
          fixedTextInputLayout, imageCardView, imageRemoveAccrualLimit,
          radioButtonChargeDayInvoiceDay, radioButtonChargeDaySpecificDay,
          radioButtonChargeTypeAccrual, radioButtonChargeTypeFixed, radioGroupChargeDay,
          radioGroupChargeType, selectAccountView, selectCardView, selectSpecificDay, textCardNumber,
          textChargeDayInvoiceDaySubtitle, textChargeDaySpecificDayAlert,
          textChargeDaySpecificDaySubtitle, textChargeTypeAccrualAction, textSelectSpecificDayValue,
          textSubtitleSelector, textTitleSelector);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended to
    // the fixed prefix. Code that catches other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  public LinearLayout getRoot() {
    return rootView;
  }
}
