/*
 * Keeps one of two amount inputs in the charge settings binding in edit form while focused and in
 * display form otherwise. On focus gain the text is replaced by what Utils.removeAll leaves after
 * removing the two strings passed to it. On focus loss a non-empty remainder is parsed as a double
 * and written back through Utils.formatThousands and the R.string.all_amount_with_uah template.
 * The kind field picks which input is touched, and the fragment only supplies the Context for the
 * string lookup.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

import android.content.Context;
import android.view.View;

import app.binding.ChargeDaySettingsBinding;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class AmountFocusListener implements View.OnFocusChangeListener {

    // 0 handles the accrual limit input, any other value the fixed sum input.
    public final int kind;

    /**
     * Holds both inputs; each event reads and rewrites the one that kind picks, never the View the
     * event arrived with.
     */
    public final ChargeDaySettingsBinding binding;

    public final AutoPaymentEditFragment fragment;

    public AmountFocusListener(ChargeDaySettingsBinding chargeDaySettingsBinding, AutoPaymentEditFragment autoPaymentEditFragment, int kind) {
        this.kind = kind;
        this.binding = chargeDaySettingsBinding;
        this.fragment = autoPaymentEditFragment;
    }

    // While focused the input shows the bare number, otherwise the formatted amount.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        boolean hasAmount;
        Context context;
        switch (this.kind) {
            case 0:
                ChargeDaySettingsBinding chargeDaySettingsBinding = this.binding;
                AutoPaymentEditFragment autoPaymentEditFragment = this.fragment;
                KProperty[] kPropertyArr = AutoPaymentEditFragment.delegatedProperties;
                // Both checks throw before any text is touched if the binding or the fragment is
                // null.
                Intrinsics.checkNotNullParameter(chargeDaySettingsBinding, "$this_initTextInput");
                Intrinsics.checkNotNullParameter(autoPaymentEditFragment, "this$0");
                TextInputEditText textInputEditText = chargeDaySettingsBinding.accrualLimitTextInput;
                // Stripping on every event makes the round trip repeatable: formatted text from an
                // earlier blur is reduced to bare digits again before it is shown or parsed.
                String removeAll = Utils.removeAll(String.valueOf(textInputEditText.getText()), " ", "\u20b4");
                if (hasFocus) {
                    // Focus gain only strips the text and parses nothing, so whatever was typed is
                    // accepted here.
                    textInputEditText.setText(removeAll);
                    return;
                } else if (removeAll.length() > 0) {
                    hasAmount = true;
                } else {
                    hasAmount = false;
                }
                // An empty remainder, such as from a blank field, leaves the field's text exactly
                // as it was, so neither a zero nor the template appears.
                if (hasAmount) {
                    context = autoPaymentEditFragment.getContext();
                    // Example: a remainder of 1500 parses to 1500.0, goes through formatThousands,
                    // and the result fills the template. With no attached Context the field is set
                    // to null, which clears it. A remainder that is not a number makes parseDouble
                    // throw NumberFormatException.
                    textInputEditText.setText(context != null ? context.getString(R.string.all_amount_with_uah, new Object[]{Utils.formatThousands(Double.valueOf(Double.parseDouble(removeAll)))}) : null);
                    return;
                }
                return;
            default:
                ChargeDaySettingsBinding chargeDaySettingsBinding2 = this.binding;
                AutoPaymentEditFragment autoPaymentEditFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = AutoPaymentEditFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(chargeDaySettingsBinding2, "$this_initTextInput");
                Intrinsics.checkNotNullParameter(autoPaymentEditFragment2, "this$0");
                // These are the same steps as the kind 0 branch, applied to the fixed sum input.
                TextInputEditText textInputEditText2 = chargeDaySettingsBinding2.fixedTextInput;
                String removeAll2 = Utils.removeAll(String.valueOf(textInputEditText2.getText()), " ", "\u20b4");
                if (hasFocus) {
                    textInputEditText2.setText(removeAll2);
                    return;
                } else if (removeAll2.length() > 0) {
                    hasAmount = true;
                } else {
                    hasAmount = false;
                }
                if (hasAmount) {
                    context = autoPaymentEditFragment2.getContext();
                    textInputEditText2.setText(context != null ? context.getString(R.string.all_amount_with_uah, new Object[]{Utils.formatThousands(Double.valueOf(Double.parseDouble(removeAll2)))}) : null);
                    return;
                }
                return;
        }

    }
}
