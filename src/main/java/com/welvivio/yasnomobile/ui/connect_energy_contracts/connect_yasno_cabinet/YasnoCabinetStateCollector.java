/*
 * Flow collector for the cabinet dialog, built in one of two modes by two constructors whose
 * parameter order sets branch. The binding-first constructor renders ConnectYasnoCabinetState
 * values into the views. The fragment-first constructor reacts to ConnectYasnoCabinetAction
 * values. State rendering switches between the loading and data layouts and writes the login and
 * password text back into the fields. Action handling opens links, shows field errors, snackbars
 * or error dialogs with analytics, or sets a fragment result and dismisses. Both modes use the
 * fragment and binding given at construction and return Unit without suspending.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;


import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsReady;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectRetry;
import com.welvivio.domain.use_case.energy_contracts.connect.IncorrectFieldsError;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSubmitted;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectReady;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSkipped;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSubmitError;
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.PersonalAccountAddEntryNotFoundShown;
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthConnectOnlyGasBottomSheetEvent;
import com.welvivio.yasnomobile.analytics.PersonalAccountConnectManyRequestsErrorDialogShown;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundDialogLauncher;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsDialogLauncher;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasDialogLauncher;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogLauncher;
import com.welvivio.yasnomobile.utils.DocumentOpener;
import com.welvivio.yasnomobile.utils.MessageUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.welvivio.yasnomobile.databinding.DialogConnectYasnoCabinetBinding;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

// Branch 0 renders screen states, branch 1 handles one-off actions
public final class YasnoCabinetStateCollector implements FlowCollector {
    /**
     * Set only by the constructors, so an instance never changes mode after it is built.
     */
    public final int branch;
    /**
     * Views that both branches write to, captured when the collector is created rather than looked
     * up on each emission.
     */
    public final DialogConnectYasnoCabinetBinding bindings;
    public final ConnectYasnoCabinetDialogFragment dialogFragment;

    /**
     * Taking the binding first selects branch 0, the state renderer; the other constructor
     * reverses the parameter order to select branch 1.
     */
    public YasnoCabinetStateCollector(DialogConnectYasnoCabinetBinding connectYasnoCabinetBinding, ConnectYasnoCabinetDialogFragment connectYasnoCabinetDialogFragment) {
        this.branch = 0;
        bindings = connectYasnoCabinetBinding;
        dialogFragment = connectYasnoCabinetDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches return this Unit directly, so emit never suspends and the continuation is
        // never used.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.branch;
        ConnectYasnoCabinetDialogFragment connectYasnoCabinetDialogFragment = this.dialogFragment;
        DialogConnectYasnoCabinetBinding connectYasnoCabinetBinding = this.bindings;
        switch (i) {
            case 0:
                // A branch-0 collector must receive only ConnectYasnoCabinetState values; anything
                // else throws ClassCastException here.
                ConnectYasnoCabinetState connectYasnoCabinetState = (ConnectYasnoCabinetState) obj;
                // Loading with animation swaps the data layout for the loading layout. Loading
                // without animation only disables the continue button and leaves the form visible.
                if (connectYasnoCabinetState instanceof ConnectYasnoCabinetLoading) {
                    if (((ConnectYasnoCabinetLoading) connectYasnoCabinetState).withAnimation) {
                        connectYasnoCabinetBinding.animationView.playAnimation();
                        View linearLayoutLoading = connectYasnoCabinetBinding.linearLayoutLoading;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutLoading, "linearLayoutLoading");
                        // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two layouts
                        // is shown.
                        linearLayoutLoading.setVisibility(0);
                        View linearLayoutData = connectYasnoCabinetBinding.linearLayoutData;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutData, "linearLayoutData");
                        linearLayoutData.setVisibility(8);
                    } else {
                        connectYasnoCabinetBinding.continueButton.setEnabled(false);
                    }
                } else {
                    // Any state that is not loading, data included, reverses both loading forms:
                    // it pauses the animation, enables continue, hides the loading layout and
                    // shows the data layout.
                    connectYasnoCabinetBinding.animationView.pauseAnimation();
                    connectYasnoCabinetBinding.continueButton.setEnabled(true);
                    View linearLayoutLoading2 = connectYasnoCabinetBinding.linearLayoutLoading;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutLoading2, "linearLayoutLoading");
                    linearLayoutLoading2.setVisibility(8);
                    View linearLayoutData2 = connectYasnoCabinetBinding.linearLayoutData;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutData2, "linearLayoutData");
                    linearLayoutData2.setVisibility(0);
                }
                // This test is separate from the loading check, so a data state gets both the
                // layout reset above and the field refill below.
                if (connectYasnoCabinetState instanceof ConnectYasnoCabinetData) {
                    TextInputEditText textInputLogin = connectYasnoCabinetBinding.textInputLogin;
                    Intrinsics.checkNotNullExpressionValue(textInputLogin, "textInputLogin");
                    String login = ((ConnectYasnoCabinetData) connectYasnoCabinetState).login;
                    ConnectYasnoCabinetDialogFragment.Companion companion = ConnectYasnoCabinetDialogFragment.Companion;
                    // Each field is passed together with its own watcher (login with the login
                    // watcher, password with the password watcher) when the state's text is
                    // written back.
                    MessageUtils.setTextWithoutWatcher(textInputLogin, login, (TextWatcher) connectYasnoCabinetDialogFragment.getLoginTextWatcher());
                    TextInputEditText textInputPassword = connectYasnoCabinetBinding.textInputPassword;
                    Intrinsics.checkNotNullExpressionValue(textInputPassword, "textInputPassword");
                    MessageUtils.setTextWithoutWatcher(textInputPassword, ((ConnectYasnoCabinetData) connectYasnoCabinetState).password, (TextWatcher) connectYasnoCabinetDialogFragment.getPasswordTextWatcher());
                }
                return unit;
            default:
                // A branch-1 collector must receive only ConnectYasnoCabinetAction values;
                // anything else throws ClassCastException here.
                ConnectYasnoCabinetAction connectYasnoCabinetAction = (ConnectYasnoCabinetAction) obj;
                if (connectYasnoCabinetAction instanceof OpenWebForgotPassword) {
                    // requireContext throws IllegalStateException if the action arrives while the
                    // fragment is not attached.
                    Context contextRequireContext = connectYasnoCabinetDialogFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    DocumentOpener.openLink(contextRequireContext, ((OpenWebForgotPassword) connectYasnoCabinetAction).webLink, connectYasnoCabinetDialogFragment.getChildFragmentManager());
                } else if (connectYasnoCabinetAction instanceof ShowLoginErrors) {
                    ConnectFieldsState errorsResult = ((ShowLoginErrors) connectYasnoCabinetAction).errorsResult;
                    // A ready state inside ShowLoginErrors shows the auth error string in a long
                    // snackbar, which is skipped when getView() is null.
                    if (errorsResult instanceof ConnectFieldsReady) {
                        View view = connectYasnoCabinetDialogFragment.getView();
                        if (view != null) {
                            String string = connectYasnoCabinetDialogFragment.getString(R.string.dialog_connect_yasno_cabinet_auth_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            MessageUtils.showLongSnackbar(view, string);
                        }
                    } else if (errorsResult instanceof IncorrectFieldsError) {
                        // Both errors are cleared before the loop, so a field missing from the new
                        // set loses its old error; for example, fields {Password} after {Login,
                        // Password} leaves only the password error.
                        connectYasnoCabinetBinding.textInputLayoutLogin.setError(null);
                        connectYasnoCabinetBinding.textInputLayoutPassword.setError(null);
                        // The cast assumes fields holds YasnoCabinetField values; both fields show
                        // the same empty-input message.
                        for (YasnoCabinetField field : (Set<YasnoCabinetField>) ((IncorrectFieldsError) errorsResult).fields) {
                            String string;
                            TextInputLayout inputLayout;
                            switch (field) {
                                case Login:
                                    string = connectYasnoCabinetDialogFragment.requireContext().getString(R.string.error_all_text_inputs_empty);
                                    inputLayout = connectYasnoCabinetBinding.textInputLayoutLogin;
                                    break;
                                case Password:
                                    string = connectYasnoCabinetDialogFragment.requireContext().getString(R.string.error_all_text_inputs_empty);
                                    inputLayout = connectYasnoCabinetBinding.textInputLayoutPassword;
                                    break;
                                // A constant other than Login or Password continues the loop and
                                // sets no error.
                                default:
                                    continue;
                            }
                            inputLayout.setError(string);
                        }
                    } else if (errorsResult instanceof ConnectSubmitted) {
                        // This path and the next two send their analytics event before showing a
                        // dialog; the ConnectSubmitError path shows its dialog without tracking.
                        connectYasnoCabinetDialogFragment.analyticsService.track(new PersonalAccountConnectManyRequestsErrorDialogShown(connectYasnoCabinetDialogFragment.getViewModel().getCustomerType()));
                        // Unlike the other launchers, this one takes getKeepSheet() first and the
                        // fragment second.
                        ManyRequestsDialogLauncher.show(
                                connectYasnoCabinetDialogFragment.getKeepSheet(),
                                connectYasnoCabinetDialogFragment);
                    } else if (errorsResult instanceof ConnectSkipped) {
                        connectYasnoCabinetDialogFragment.analyticsService.track(new PersonalAccountAuthConnectOnlyGasBottomSheetEvent(connectYasnoCabinetDialogFragment.getViewModel().getCustomerType()));
                        OnlyGasDialogLauncher.show(connectYasnoCabinetDialogFragment,
                                connectYasnoCabinetDialogFragment.getKeepSheet(),
                                connectYasnoCabinetDialogFragment.getShowSupport());
                    } else if (errorsResult instanceof ConnectRetry) {
                        connectYasnoCabinetDialogFragment.analyticsService.track(new PersonalAccountAddEntryNotFoundShown(connectYasnoCabinetDialogFragment.getViewModel().getCustomerType()));
                        EntryNotFoundDialogLauncher.show(connectYasnoCabinetDialogFragment,
                                connectYasnoCabinetDialogFragment.getKeepSheet(),
                                connectYasnoCabinetDialogFragment.getShowSupport());
                    } else if (errorsResult instanceof ConnectSubmitError) {
                        // Takes getRetryConnect() where the two launchers above take
                        // getKeepSheet().
                        UnknownErrorDialogLauncher.show(connectYasnoCabinetDialogFragment,
                                connectYasnoCabinetDialogFragment.getRetryConnect(),
                                connectYasnoCabinetDialogFragment.getShowSupport());
                    } else {
                        // ConnectReady is compared and the result discarded, so it, like any state
                        // not listed, changes nothing.
                        Intrinsics.areEqual(errorsResult, ConnectReady.INSTANCE);
                    }
                } else if (connectYasnoCabinetAction instanceof CloseWithSuccessResult) {
                    // The key comes from the companion, so only a listener registered under that
                    // same key receives the result.
                    String strJ = ConnectYasnoCabinetDialogFragment.Companion.requestKey();
                    // Starts from an empty bundle; the account id is added only when the saved
                    // state holds one, so a receiver must treat it as optional.
                    Bundle bundleB = androidx.core.os.BundleKt.bundleOf();
                    // The cast expects an Integer under ARGUMENT_ACCOUNT_ID; any other type stored
                    // there throws ClassCastException.
                    Integer num = (Integer) connectYasnoCabinetDialogFragment.getViewModel().getSavedStateHandle().get("ARGUMENT_ACCOUNT_ID");
                    if (num != null) {
                        bundleB.putInt("ARGUMENT_ACCOUNT_ID", num.intValue());
                    }
                    // The result is set before dismiss(), while the fragment is still attached to
                    // its parent fragment manager.
                    androidx.fragment.app.FragmentKt.setFragmentResult(connectYasnoCabinetDialogFragment, strJ, bundleB);
                    connectYasnoCabinetDialogFragment.dismiss();
                } else {
                    // ClearErrorMessage and any action not listed end up in this comparison, whose
                    // result is unused, so they change no view here.
                    Intrinsics.areEqual(connectYasnoCabinetAction, ClearErrorMessage.INSTANCE);
                }
                return unit;
        }
    }

    /**
     * Taking the fragment first selects branch 1, the action handler; the same two fields are set
     * as in the other constructor.
     */
    public YasnoCabinetStateCollector(ConnectYasnoCabinetDialogFragment connectYasnoCabinetDialogFragment, DialogConnectYasnoCabinetBinding connectYasnoCabinetBinding) {
        this.branch = 1;
        dialogFragment = connectYasnoCabinetDialogFragment;
        bindings = connectYasnoCabinetBinding;
    }
}
