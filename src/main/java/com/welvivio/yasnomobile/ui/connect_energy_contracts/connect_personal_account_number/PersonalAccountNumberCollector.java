/*
 * Renders the account-number screen by applying each value it receives to the fragment's view
 * binding. The mode picks whether the value is cast to an event or a state. Events set field
 * errors, open error dialogs or an inline message, or navigate to the connected contracts screen.
 * States switch between the loading and data layouts and push DataState values into the inputs and
 * the region drop-down. The fragment supplies the context, the text watchers and the dialog
 * callbacks, so the branches that call requireContext need it attached.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.binding.FragmentConnectPersonalAccountNumberBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectStepState;
import com.welvivio.domain.use_case.energy_contracts.connect.EmptyFields;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectIdle;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectPending;
import com.welvivio.domain.use_case.energy_contracts.connect.AuthTypeUnknown;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectCancelled;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectError;
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsDialogLauncher;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasDialogLauncher;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogLauncher;
import com.welvivio.yasnomobile.utils.MessageUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Set;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the screen's events (mode 0) or its states (any other mode) into the views.
 */
public final class PersonalAccountNumberCollector implements FlowCollector {
    /**
     * Fixed at construction, so each flow (events or states) gets its own collector instance.
     */
    public final int mode;
    public final ConnectPersonalAccountNumberFragment fragment;
    public final FragmentConnectPersonalAccountNumberBinding binding;

    public PersonalAccountNumberCollector(ConnectPersonalAccountNumberFragment fragment, FragmentConnectPersonalAccountNumberBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        // Acts as a truthy flag in the account-number overwrite check below.
        int i = 1;
        FragmentConnectPersonalAccountNumberBinding binding = this.binding;
        ConnectPersonalAccountNumberFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    PersonalAccountNumberEvent event = (PersonalAccountNumberEvent) it;
                    // Events of any other type match neither branch and only return Unit.
                    if (event instanceof ShowLoginErrors) {
                        ConnectStepState errorsResult = ((ShowLoginErrors) event).errorsResult;
                        if (errorsResult instanceof EmptyFields) {
                            // All three errors are cleared first, so a field fixed since the last
                            // attempt loses its old message. Only the fields in the set are then
                            // marked: for example, {Region, FIO} marks the drop-down and fio, and
                            // leaves the account number without an error.
                            binding.dropDownRegions.setError(null);
                            TextInputLayout personalAccountNumberLayout = binding.textInputLayoutPersonalAccountNumber;
                            personalAccountNumberLayout.setError(null);
                            TextInputLayout fioLayout = binding.textInputLayoutFio;
                            fioLayout.setError(null);
                            // The set is cast unchecked to the field enum type; a foreign element
                            // would throw ClassCastException here.
                            for (YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField field : (Set<YasnoConnectEnergyContractsByPersonalAccountNumberCabinetResultField>) ((EmptyFields) errorsResult).fields) {
                                switch (field) {
                                    case Region:
                                        {
                                            String string = fragment.requireContext()
                                                    .getString(R.string.error_region_dropdown_empty);
                                            binding.dropDownRegions.setError(string);
                                            continue;
                                        }
                                    case PersonalAccountNumber:
                                        personalAccountNumberLayout.setError(fragment.requireContext().getString(R.string.error_all_text_inputs_empty));
                                        continue;
                                    case FIO:
                                        fioLayout.setError(fragment.requireContext().getString(R.string.error_all_text_inputs_empty));
                                        continue;
                                    // Any other field value leaves the inputs in their cleared
                                    // state.
                                    default:
                                        continue;
                                }
                            }
                        } else if (errorsResult instanceof ConnectCancelled) {
                            // The many-requests dialog gets a dismiss callback that does nothing.
                            kotlin.jvm.functions.Function0 onDismiss = () -> Unit.INSTANCE;
                            ManyRequestsDialogLauncher.show(onDismiss, fragment);
                        } else if (errorsResult instanceof ConnectPending) {
                            kotlin.jvm.functions.Function0 onDismiss = () -> Unit.INSTANCE;
                            // The only-gas dialog's action opens support through the fragment's
                            // callback.
                            kotlin.jvm.functions.Function0 onAction = fragment.getShowSupport();
                            OnlyGasDialogLauncher.show(fragment, onDismiss, onAction);
                        } else if (errorsResult instanceof AuthTypeUnknown) {
                            View errorMessageView = binding.errorMessageView;
                            // 0 is View.VISIBLE, so the inline error view is shown before its
                            // title is set.
                            errorMessageView.setVisibility(0);
                            String string = fragment.getString(R.string.connect_personal_account_number_error);
                            binding.errorMessageView.setTitle(string);
                        } else if (errorsResult instanceof ConnectError) {
                            // Dismissing the unknown-error dialog retries the connect through the
                            // fragment's callback, and its action opens support.
                            kotlin.jvm.functions.Function0 onDismiss = fragment.getRetryConnect();
                            kotlin.jvm.functions.Function0 onAction = fragment.getShowSupport();
                            UnknownErrorDialogLauncher.show(fragment, onDismiss, onAction);
                        } else {
                            // The comparison result is discarded, so ConnectIdle and any unmatched
                            // result show nothing.
                            Intrinsics.areEqual(errorsResult, ConnectIdle.INSTANCE);
                        }
                    } else if (event instanceof NavigateToConnectedContracts) {
                        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
                        ActionOnlyNavDirections directions;
                        // Both cases build the same action, so the id never changes the
                        // destination.
                        switch (ErrorState.value.getId()) {
                            case 11:
                                directions = new ActionOnlyNavDirections(R.id.action_connectYasnoCabinetFragment_to_connectedEnergyContractsFragment);
                                break;
                            default:
                                directions = new ActionOnlyNavDirections(R.id.action_connectYasnoCabinetFragment_to_connectedEnergyContractsFragment);
                                break;
                        }
                        navController.navigate(directions);
                    }
                    return unit;
                }
            default:
                {
                    PersonalAccountNumberState state = (PersonalAccountNumberState) it;
                    if (state instanceof LoadingState) {
                        // With animation, the loading layout is shown and the data layout hidden
                        // (8 is View.GONE). Without it, only the connect button is disabled and
                        // the form stays visible.
                        if (((LoadingState) state).withAnimation) {
                            binding.animationLoading.playAnimation();
                            View linearLayoutLoading = binding.linearLayoutLoading;
                            linearLayoutLoading.setVisibility(0);
                            View linearLayoutData = binding.linearLayoutData;
                            linearLayoutData.setVisibility(8);
                        } else {
                            binding.buttonConnect.setEnabled(false);
                        }
                    } else {
                        LottieAnimationView animationLoading = binding.animationLoading;
                        animationLoading.pauseAnimation();
                        binding.buttonConnect.setEnabled(true);
                        View linearLayoutLoading = binding.linearLayoutLoading;
                        linearLayoutLoading.setVisibility(8);
                        View linearLayoutData = binding.linearLayoutData;
                        linearLayoutData.setVisibility(0);
                    }
                    if (state instanceof DataState) {
                        // The account number is overwritten unless the input has focus and the new
                        // value is non-empty. With focus and "123", the expression gives 0, so the
                        // typed text is left alone. With focus and "", it gives i (1), so a
                        // cleared value still reaches the field.
                        if (!binding.textInputPersonalAccountNumber.hasFocus() || (((DataState) state).personalAccountNumber.length() != 0 ? 0 : i) != 0) {
                            TextInputEditText textInputPersonalAccountNumber = binding.textInputPersonalAccountNumber;
                            MessageUtils.setTextWithoutWatcher(textInputPersonalAccountNumber, ((DataState) state).personalAccountNumber, (TextWatcher) fragment.getPersonalAccountNumberTextWatcher());
                        }
                        TextInputEditText textInputFio = binding.textInputFio;
                        // fio is written only when its input has no focus, even for an empty
                        // value, unlike the account number above.
                        if (!textInputFio.hasFocus()) {
                            MessageUtils.setTextWithoutWatcher(textInputFio, ((DataState) state).fio, (TextWatcher) fragment.getFioTextWatcher());
                        }
                        // Reads the drop-down through the fragment's current binding rather than
                        // the binding captured in this collector.
                        YasnoDropDownInputLayout dropDownRegions = fragment.getViewBinding().dropDownRegions;
                        DataState data = (DataState) state;
                        dropDownRegions.setDropDownItems(data.regions, data.selectedRegion);
                        // On a region change, the region error is cleared and error display is
                        // turned off on both text layouts, which hides their messages.
                        if (data.isChangeRegion) {
                            binding.dropDownRegions.setError(null);
                            binding.textInputLayoutPersonalAccountNumber.setErrorEnabled(false);
                            binding.textInputLayoutFio.setErrorEnabled(false);
                        }
                    }
                    return unit;
                }
        }
    }
}
