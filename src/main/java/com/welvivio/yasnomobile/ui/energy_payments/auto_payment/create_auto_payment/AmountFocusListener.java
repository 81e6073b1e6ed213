/*
 * Switches one money field of the auto-payment form between a bare editable number and a formatted
 * display string. When the field gains focus, its text goes through Utils.removeAll with a space
 * and the ₴ sign, and the result is written back for editing. When it loses focus, a non-empty
 * result is parsed as a double, passed to Utils.formatThousands and placed into the fragment's
 * all_amount_with_uah string. The kind given at construction picks the field.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import ae.KProperty;

import android.content.Context;
import android.view.View;

import app.binding.ChargeDaySettingsBinding;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.utils.Utils;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    /**
     * Fixed at construction: 0 drives accrualLimitTextInput and every other value drives
     * fixedTextInput; apart from that field the two branches are identical.
     */
    public final int kind;
    public final ChargeDaySettingsBinding binding;
    public final AutoPaymentCreateFragment fragment;

    public AmountFocusListener(ChargeDaySettingsBinding binding, AutoPaymentCreateFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    // Shows the plain number while editing and the formatted amount with currency otherwise.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        final ChargeDaySettingsBinding contentBinding = binding;
        final AutoPaymentCreateFragment owner = fragment;
        switch (this.kind) {
            case 0:
                KProperty[] accrualProperties = AutoPaymentCreateFragment.viewBindingProperties;
                // Fails fast with a null-parameter error if the binding or the fragment is null,
                // before the field is touched.
                Intrinsics.checkNotNullParameter(contentBinding, "$this_initContentTextInput");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TextInputEditText accrualInput = contentBinding.accrualLimitTextInput;
                // This stripped text is both what the user sees while editing and what parseDouble
                // receives on focus loss.
                String rawAmount = Utils.removeAll(String.valueOf(accrualInput.getText()), " ", "₴");
                if (hasFocus) {
                    accrualInput.setText(rawAmount);
                } else if (rawAmount.length() > 0) {
                    // Reached only when the stripped text is non-empty, so an empty field stays
                    // empty instead of being parsed.
                    Context context = owner.getContext();
                    String amountValue = null;
                    if (context != null) {
                        try {
                            amountValue = context.getString(R.string.all_amount_with_uah, Utils.formatThousands(Double.valueOf(Double.parseDouble(rawAmount))));
                        } catch (NumberFormatException e) {
                            // Text that parseDouble rejects, such as "12,5" with a comma, leaves
                            // the switch without calling setText, so the user's input stays in the
                            // field unformatted.
                            break;
                        }
                    }
                    // If the fragment has no context, amountValue is still null when it is written
                    // here.
                    accrualInput.setText(amountValue);
                }
                break;

            // Same flow for the fixed sum field; kind 1 and any other kind land here.
            default:
                KProperty[] fixedProperties = AutoPaymentCreateFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(contentBinding, "$this_initContentTextInput");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TextInputEditText fixedInput = contentBinding.fixedTextInput;
                String rawAmount2 = Utils.removeAll(String.valueOf(fixedInput.getText()), " ", "₴");
                if (hasFocus) {
                    fixedInput.setText(rawAmount2);
                } else if (rawAmount2.length() > 0) {
                    Context context2 = owner.getContext();
                    String amountValue2 = null;
                    if (context2 != null) {
                        try {
                            amountValue2 = context2.getString(R.string.all_amount_with_uah, Utils.formatThousands(Double.valueOf(Double.parseDouble(rawAmount2))));
                        } catch (NumberFormatException e) {
                            break;
                        }
                    }
                    fixedInput.setText(amountValue2);
                }
                break;
        }
    }
}
