/*
 * Lets one TextWatcher serve several unrelated targets: the constructor stores a kind code and a
 * target object, and each callback switches on the kind and casts the target to the type that kind
 * expects. Kind 0, and any code outside 1 to 7, acts only in onTextChanged and forwards the new
 * text. Kinds 1 to 7 act only in afterTextChanged, where they update a dialog, a view model or a
 * layout. beforeTextChanged does nothing. If the target's type does not match its kind, the first
 * callback that uses it throws ClassCastException.
 */
package com.welvivio.core_ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvivio.yasnomobile.analytics.EnergyPaymentMethodsRenameFieldFillEvent;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TextInputNoHintBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.FindLegalEntityViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity.TimeoutError;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewBottomSheetDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.FindLegalEntityNewViewModel;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity.LegalEntityDismissedState;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings.ElectricityProviderSettingsFragment;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new.ElectricityProviderSettingsNewFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Text watcher shared by several screens; {@code kind} selects how {@code target} is handled.
 */
public final class MultiTypeTextWatcher implements TextWatcher {
    /**
     * Branch selector for both callbacks; it must agree with the runtime type of target.
     */
    public final int kind;

    public final Object target;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the text on in onTextChanged rather than afterTextChanged, so the
                // producer scope gets it as soon as the text changes.
                ProducerScope scope = (ProducerScope) this.target;
                ChannelSendKt.trySendDropping(scope, charSequence);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return;
            // Any kind other than 0 to 7, including negative codes, treats the target as a
            // one-argument function and calls it with the new text.
            default:
                Function1 function1 = (Function1) this.target;
                function1.invoke(charSequence);
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 1: {
                TextInputBottomSheetDialog dialog = (TextInputBottomSheetDialog) this.target;
                // The flag makes the fill event log only once per dialog: the first edit sets it,
                // and later edits find it set and skip logging.
                if (!dialog.getFieldFillTracked()) {
                    dialog.setFieldFillTracked(true);
                    dialog.getAnalyticsService().logEvent(EnergyPaymentMethodsRenameFieldFillEvent.INSTANCE);
                }
                return;
            }
            case 2: {
                TextInputNoHintBottomSheetDialog dialog2 = (TextInputNoHintBottomSheetDialog) this.target;
                // Same once-only logging as kind 1, for the dialog variant without a hint.
                if (!dialog2.getFieldFillTracked()) {
                    dialog2.setFieldFillTracked(true);
                    dialog2.getAnalyticsService().logEvent(EnergyPaymentMethodsRenameFieldFillEvent.INSTANCE);
                }
                return;
            }
            case 3: {
                // Every edit sends the full current text to the view model together with
                // TimeoutError.TIMEOUT; kind 4 does the same for the newer dialog, using
                // LegalEntityDismissedState.instance.
                FindLegalEntityBottomSheetDialog dialog3 = (FindLegalEntityBottomSheetDialog) this.target;
                ((FindLegalEntityViewModel) dialog3.getViewModel())
                        .updateFindLegalNumberState(String.valueOf(editable), TimeoutError.TIMEOUT);
                return;
            }
            case 4: {
                FindLegalEntityNewBottomSheetDialog dialog4 = (FindLegalEntityNewBottomSheetDialog) this.target;
                ((FindLegalEntityNewViewModel) dialog4.getViewModel())
                        .updateFindLegalNumberState(String.valueOf(editable), LegalEntityDismissedState.instance);
                return;
            }
            case 5: {
                ElectricityProviderSettingsFragment fragment = (ElectricityProviderSettingsFragment) this.target;
                // A null editable becomes an empty string, so the view model always gets a
                // non-null supplier value; kind 6 repeats this for the newer fragment.
                String controlNumber = editable != null ? editable.toString() : "";
                if (controlNumber == null) {
                    controlNumber = "";
                }
                fragment.getViewModel().setCustomSupplier(controlNumber);
                return;
            }
            case 6: {
                ElectricityProviderSettingsNewFragment fragment2 = (ElectricityProviderSettingsNewFragment) this.target;
                String controlNumber2 = editable != null ? editable.toString() : "";
                if (controlNumber2 == null) {
                    controlNumber2 = "";
                }
                fragment2.getViewModel().setCustomSupplier(controlNumber2);
                return;
            }
            case 7: {
                // Any edit turns the layout's error display off, so an error shown for earlier
                // input goes away once the user types.
                TextInputLayout layout = (TextInputLayout) this.target;
                layout.setErrorEnabled(false);
                return;
            }
            // Kind 0 and the function-backed kinds did their work in onTextChanged and do nothing
            // here.
            default:
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The target comes first, then the kind; the target's type must fit the kind, as the casts in
     * both callbacks assume.
     */
    public MultiTypeTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
