/*
 * Removes the validation error from a money field as soon as its text is edited. The kind chosen
 * at construction picks the layout: 0 and 2 clear the accrual limit layout, and 1 and any other
 * value clear the fixed sum layout. Only afterTextChanged acts.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ChargeDaySettingsBinding;

public final class ErrorClearingWatcher implements TextWatcher {
    public final int kind;
    public final ChargeDaySettingsBinding binding;

    public ErrorClearingWatcher(ChargeDaySettingsBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ChargeDaySettingsBinding viewBinding = binding;
        switch (this.kind) {
            case 0:
                // Clearing the message and then turning error mode off hides the error text and
                // drops the space the layout keeps for it.
                viewBinding.accrualLimitTextInputLayout.setError(null);
                viewBinding.accrualLimitTextInputLayout.setErrorEnabled(false);
                break;
            case 1:
                viewBinding.fixedTextInputLayout.setError(null);
                viewBinding.fixedTextInputLayout.setErrorEnabled(false);
                break;
            // Kind 2 behaves exactly like kind 0.
            case 2:
                viewBinding.accrualLimitTextInputLayout.setError(null);
                viewBinding.accrualLimitTextInputLayout.setErrorEnabled(false);
                break;
            default:
                viewBinding.fixedTextInputLayout.setError(null);
                viewBinding.fixedTextInputLayout.setErrorEnabled(false);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
