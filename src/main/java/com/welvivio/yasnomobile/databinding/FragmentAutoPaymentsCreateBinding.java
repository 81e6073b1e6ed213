/*
 * Binds the views of a LinearLayout-rooted form made of two radio groups with their buttons and
 * per-option groups, paired text inputs and input layouts, images, text views, a button and a
 * toolbar. bind first resolves the view with id content and hands it to a nested binding, then
 * resolves the other thirty-six ids below the root in a fixed order, and passes everything
 * positionally to the constructor. Fields are final, so an instance reflects only the view tree it
 * was bound to and has to be rebound if the layout is inflated again.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payments_create that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentsCreateBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the given root to that type.
     */
    private final LinearLayout rootView;

    /**
     * Holds a nested binding built from the view with id content rather than that view itself, so
     * this class keeps no direct field for it; the type is written fully qualified because it is
     * not imported.
     */
    public final app.binding.ChargeDaySettingsBinding content;

    /**
     * The edit text and its YasnoTextInputLayout below are two separate lookups, each required;
     * bind does not check that one sits inside the other.
     */
    public final TextInputEditText accrualLimitTextInput;

    public final YasnoTextInputLayout accrualLimitTextInputLayout;

    /**
     * Like the other LinearLayout fields here, this is bound only by id; bind ties none of these
     * groups to the radio buttons whose names they echo.
     */
    public final LinearLayout alertChargeDaySpecificDay;

    public final Button buttonSaveAutoPayment;

    public final LinearLayout contentAccrualLimit;

    public final LinearLayout contentChargeDayInvoiceDay;

    public final LinearLayout contentChargeDaySpecificDay;

    public final LinearLayout contentChargeTypeAccrual;

    public final LinearLayout contentChargeTypeFixed;

    /**
     * Required like every other view here; a layout that lacks it makes bind fail.
     */
    public final LinearLayout emptyCardView;

    public final TextInputEditText fixedTextInput;

    public final YasnoTextInputLayout fixedTextInputLayout;

    /**
     * The image fields mix id styles: imageCardView and imageRemoveAccrualLimit use camelCase ids,
     * while imagePersonalAccount and imageSelect come from image_personal_account and
     * image_select.
     */
    public final ImageView imageCardView;

    public final ImageView imagePersonalAccount;

    public final ImageView imageRemoveAccrualLimit;

    public final ImageView imageSelect;

    /**
     * Each radio button is bound on its own by id, not reached through a group, so bind still
     * succeeds if the layout moves a button into another group.
     */
    public final MaterialRadioButton radioButtonChargeDayInvoiceDay;

    public final MaterialRadioButton radioButtonChargeDaySpecificDay;

    public final MaterialRadioButton radioButtonChargeTypeAccrual;

    public final MaterialRadioButton radioButtonChargeTypeFixed;

    /**
     * The two groups are separate RadioGroup fields; no checked-state handling is part of this
     * class.
     */
    public final RadioGroup radioGroupChargeDay;

    public final RadioGroup radioGroupChargeType;

    /**
     * A ConstraintLayout found under id select_account_view; the field name is only the camelCase
     * form and does not change the id bind searches for.
     */
    public final ConstraintLayout selectAccountView;

    public final LinearLayout selectCardView;

    public final LinearLayout selectSpecificDay;

    public final TextView textCardNumber;

    public final TextView textChargeDayInvoiceDaySubtitle;

    public final TextView textChargeDaySpecificDayAlert;

    public final TextView textChargeDaySpecificDaySubtitle;

    public final TextView textChargeTypeAccrualAction;

    public final TextView textSelectSpecificDayValue;

    /**
     * Both selector texts come from snake_case ids, text_subtitle_selector and
     * text_title_selector.
     */
    public final TextView textSubtitleSelector;

    public final TextView textTitleSelector;

    /**
     * Found by its own id below the root; it is not the root, even though getRoot also returns a
     * LinearLayout.
     */
    public final LinearLayout linearLayoutContent;

    public final MaterialTextView textPrivacy;

    public final MaterialToolbar toolbar;

    /**
     * Takes 38 references positionally and stores them unchecked; many share a type, such as the
     * LinearLayout and TextView ones, so reordering arguments still compiles but binds fields to
     * the wrong views.
     */
    public FragmentAutoPaymentsCreateBinding(LinearLayout rootView, app.binding.ChargeDaySettingsBinding content, TextInputEditText accrualLimitTextInput, YasnoTextInputLayout accrualLimitTextInputLayout, LinearLayout alertChargeDaySpecificDay, Button buttonSaveAutoPayment, LinearLayout contentAccrualLimit, LinearLayout contentChargeDayInvoiceDay, LinearLayout contentChargeDaySpecificDay, LinearLayout contentChargeTypeAccrual, LinearLayout contentChargeTypeFixed, LinearLayout emptyCardView, TextInputEditText fixedTextInput, YasnoTextInputLayout fixedTextInputLayout, ImageView imageCardView, ImageView imagePersonalAccount, ImageView imageRemoveAccrualLimit, ImageView imageSelect, MaterialRadioButton radioButtonChargeDayInvoiceDay, MaterialRadioButton radioButtonChargeDaySpecificDay, MaterialRadioButton radioButtonChargeTypeAccrual, MaterialRadioButton radioButtonChargeTypeFixed, RadioGroup radioGroupChargeDay, RadioGroup radioGroupChargeType, ConstraintLayout selectAccountView, LinearLayout selectCardView, LinearLayout selectSpecificDay, TextView textCardNumber, TextView textChargeDayInvoiceDaySubtitle, TextView textChargeDaySpecificDayAlert, TextView textChargeDaySpecificDaySubtitle, TextView textChargeTypeAccrualAction, TextView textSelectSpecificDayValue, TextView textSubtitleSelector, TextView textTitleSelector, LinearLayout linearLayoutContent, MaterialTextView textPrivacy, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.accrualLimitTextInput = accrualLimitTextInput;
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
        this.imagePersonalAccount = imagePersonalAccount;
        this.imageRemoveAccrualLimit = imageRemoveAccrualLimit;
        this.imageSelect = imageSelect;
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
        this.linearLayoutContent = linearLayoutContent;
        this.textPrivacy = textPrivacy;
        this.toolbar = toolbar;
    }

    /**
     * The covariant return lets callers use the root as a LinearLayout without casting, while the
     * ViewBinding interface only promises a View.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentsCreateBinding bind(View rootView) {
        // Set before each lookup so that, after any break, it names the view that was not found.
        int id;
        // Every failed lookup breaks out of this block; only a full run reaches the return inside
        // it.
        missingId: {
            // content is resolved first, ahead of field order, so if it is missing the error names
            // the content id even when later views are absent too.
            id = R.id.content;
            // Looked up as a LinearLayout only to feed the nested bind; this view is not stored in
            // a field of its own.
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // The nested bind runs before any of the other ids are searched, so whatever it does
            // when its own views are missing happens first.
            app.binding.ChargeDaySettingsBinding content = app.binding.ChargeDaySettingsBinding.bind(contentView);

            // From here each lookup has the same shape: set id, search below the root, break on
            // null.
            id = R.id.accrualLimitTextInput;
            TextInputEditText accrualLimitTextInput = ViewBindings.findChildViewById(rootView, id);
            if (accrualLimitTextInput == null) {
                break missingId;
            }

            id = R.id.accrualLimitTextInputLayout;
            YasnoTextInputLayout accrualLimitTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (accrualLimitTextInputLayout == null) {
                break missingId;
            }

            id = R.id.alertChargeDaySpecificDay;
            LinearLayout alertChargeDaySpecificDay = ViewBindings.findChildViewById(rootView, id);
            if (alertChargeDaySpecificDay == null) {
                break missingId;
            }

            // Typed as a plain Button; the found view is assigned to this type, so a view of an
            // unrelated type under this id would show up as a ClassCastException here, not as the
            // missing-view message.
            id = R.id.buttonSaveAutoPayment;
            Button buttonSaveAutoPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonSaveAutoPayment == null) {
                break missingId;
            }

            id = R.id.contentAccrualLimit;
            LinearLayout contentAccrualLimit = ViewBindings.findChildViewById(rootView, id);
            if (contentAccrualLimit == null) {
                break missingId;
            }

            id = R.id.contentChargeDayInvoiceDay;
            LinearLayout contentChargeDayInvoiceDay = ViewBindings.findChildViewById(rootView, id);
            if (contentChargeDayInvoiceDay == null) {
                break missingId;
            }

            id = R.id.contentChargeDaySpecificDay;
            LinearLayout contentChargeDaySpecificDay = ViewBindings.findChildViewById(rootView, id);
            if (contentChargeDaySpecificDay == null) {
                break missingId;
            }

            id = R.id.contentChargeTypeAccrual;
            LinearLayout contentChargeTypeAccrual = ViewBindings.findChildViewById(rootView, id);
            if (contentChargeTypeAccrual == null) {
                break missingId;
            }

            id = R.id.contentChargeTypeFixed;
            LinearLayout contentChargeTypeFixed = ViewBindings.findChildViewById(rootView, id);
            if (contentChargeTypeFixed == null) {
                break missingId;
            }

            // emptyCardView and selectCardView must both be present in the layout at bind time;
            // visibility does not affect the lookup.
            id = R.id.emptyCardView;
            LinearLayout emptyCardView = ViewBindings.findChildViewById(rootView, id);
            if (emptyCardView == null) {
                break missingId;
            }

            id = R.id.fixedTextInput;
            TextInputEditText fixedTextInput = ViewBindings.findChildViewById(rootView, id);
            if (fixedTextInput == null) {
                break missingId;
            }

            // fixedTextInput and fixedTextInputLayout mirror the accrual pair above, again as two
            // independent lookups.
            id = R.id.fixedTextInputLayout;
            YasnoTextInputLayout fixedTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedTextInputLayout == null) {
                break missingId;
            }

            // Worked example: if both imageCardView and textPrivacy are missing, the block is left
            // here, id stays at imageCardView's id, and only that name appears in the message.
            id = R.id.imageCardView;
            ImageView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            // The id is image_personal_account, not the camelCase field name; renaming the field
            // leaves this lookup unchanged.
            id = R.id.image_personal_account;
            ImageView imagePersonalAccount = ViewBindings.findChildViewById(rootView, id);
            if (imagePersonalAccount == null) {
                break missingId;
            }

            id = R.id.imageRemoveAccrualLimit;
            ImageView imageRemoveAccrualLimit = ViewBindings.findChildViewById(rootView, id);
            if (imageRemoveAccrualLimit == null) {
                break missingId;
            }

            id = R.id.image_select;
            ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.radioButtonChargeDayInvoiceDay;
            MaterialRadioButton radioButtonChargeDayInvoiceDay = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonChargeDayInvoiceDay == null) {
                break missingId;
            }

            id = R.id.radioButtonChargeDaySpecificDay;
            MaterialRadioButton radioButtonChargeDaySpecificDay = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonChargeDaySpecificDay == null) {
                break missingId;
            }

            id = R.id.radioButtonChargeTypeAccrual;
            MaterialRadioButton radioButtonChargeTypeAccrual = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonChargeTypeAccrual == null) {
                break missingId;
            }

            id = R.id.radioButtonChargeTypeFixed;
            MaterialRadioButton radioButtonChargeTypeFixed = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonChargeTypeFixed == null) {
                break missingId;
            }

            // The groups are looked up after their buttons, so a layout missing both a button and
            // its group reports the button.
            id = R.id.radioGroupChargeDay;
            RadioGroup radioGroupChargeDay = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupChargeDay == null) {
                break missingId;
            }

            id = R.id.radioGroupChargeType;
            RadioGroup radioGroupChargeType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupChargeType == null) {
                break missingId;
            }

            // Uses the snake_case id select_account_view; it is the only ConstraintLayout this
            // binding looks up.
            id = R.id.select_account_view;
            ConstraintLayout selectAccountView = ViewBindings.findChildViewById(rootView, id);
            if (selectAccountView == null) {
                break missingId;
            }

            id = R.id.selectCardView;
            LinearLayout selectCardView = ViewBindings.findChildViewById(rootView, id);
            if (selectCardView == null) {
                break missingId;
            }

            id = R.id.selectSpecificDay;
            LinearLayout selectSpecificDay = ViewBindings.findChildViewById(rootView, id);
            if (selectSpecificDay == null) {
                break missingId;
            }

            // textCardNumber through textTitleSelector are TextView fields, so any TextView
            // subclass placed under these ids is assigned without error.
            id = R.id.textCardNumber;
            TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCardNumber == null) {
                break missingId;
            }

            id = R.id.textChargeDayInvoiceDaySubtitle;
            TextView textChargeDayInvoiceDaySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textChargeDayInvoiceDaySubtitle == null) {
                break missingId;
            }

            id = R.id.textChargeDaySpecificDayAlert;
            TextView textChargeDaySpecificDayAlert = ViewBindings.findChildViewById(rootView, id);
            if (textChargeDaySpecificDayAlert == null) {
                break missingId;
            }

            id = R.id.textChargeDaySpecificDaySubtitle;
            TextView textChargeDaySpecificDaySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textChargeDaySpecificDaySubtitle == null) {
                break missingId;
            }

            id = R.id.textChargeTypeAccrualAction;
            TextView textChargeTypeAccrualAction = ViewBindings.findChildViewById(rootView, id);
            if (textChargeTypeAccrualAction == null) {
                break missingId;
            }

            id = R.id.textSelectSpecificDayValue;
            TextView textSelectSpecificDayValue = ViewBindings.findChildViewById(rootView, id);
            if (textSelectSpecificDayValue == null) {
                break missingId;
            }

            id = R.id.text_subtitle_selector;
            TextView textSubtitleSelector = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitleSelector == null) {
                break missingId;
            }

            id = R.id.text_title_selector;
            TextView textTitleSelector = ViewBindings.findChildViewById(rootView, id);
            if (textTitleSelector == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.textPrivacy;
            MaterialTextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            // toolbar comes last, so a missing toolbar is reported only when every earlier view
            // was found.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all 37 lookups succeeded; the LinearLayout cast on the root is the
            // one step that can still fail, with a ClassCastException.
            return new FragmentAutoPaymentsCreateBinding((LinearLayout) rootView, content, accrualLimitTextInput, accrualLimitTextInputLayout, alertChargeDaySpecificDay, buttonSaveAutoPayment, contentAccrualLimit, contentChargeDayInvoiceDay, contentChargeDaySpecificDay, contentChargeTypeAccrual, contentChargeTypeFixed, emptyCardView, fixedTextInput, fixedTextInputLayout, imageCardView, imagePersonalAccount, imageRemoveAccrualLimit, imageSelect, radioButtonChargeDayInvoiceDay, radioButtonChargeDaySpecificDay, radioButtonChargeTypeAccrual, radioButtonChargeTypeFixed, radioGroupChargeDay, radioGroupChargeType, selectAccountView, selectCardView, selectSpecificDay, textCardNumber, textChargeDayInvoiceDaySubtitle, textChargeDaySpecificDayAlert, textChargeDaySpecificDaySubtitle, textChargeTypeAccrualAction, textSelectSpecificDayValue, textSubtitleSelector, textTitleSelector, linearLayoutContent, textPrivacy, toolbar);
        }
        // Turns the failing id into its full resource name, for example one ending in
        // id/select_account_view, so the message shows the layout's id rather than the field name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
