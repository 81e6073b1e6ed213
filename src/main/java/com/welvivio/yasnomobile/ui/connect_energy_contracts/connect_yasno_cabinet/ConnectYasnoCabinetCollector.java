/*
 * Turns the connect screen's flows into view changes. With kind 0 it handles one-off actions:
 * opening the forgot-password link, showing field errors or error sheets, closing after success
 * and clearing the error banner. With any other kind it renders ConnectYasnoCabinetState values.
 * Both paths read the fragment's view model, callbacks and watchers and write to the same view
 * binding, so emissions must arrive on the Android main thread that may touch views. Loading
 * states toggle the loading layout and the connect button, and Data states refill hints, texts and
 * the region list; a region change also re-targets the login input.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.databinding.FragmentConnectYasnoCabinetBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welvivio.core_ui.views.YasnoTextInputEditText;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.domain.models.contract.ConnectAuthType;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsReady;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectFieldsState;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectReady;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectRetry;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSkipped;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSubmitError;
import com.welvivio.domain.use_case.energy_contracts.connect.ConnectSubmitted;
import com.welvivio.domain.use_case.energy_contracts.connect.IncorrectFieldsError;
import com.welvivio.domain.use_case.energy_contracts.connect.YasnoCabinetField;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.PersonalAccountAddEntryNotFoundShown;
import com.welvivio.yasnomobile.analytics.PersonalAccountAuthConnectOnlyGasBottomSheetEvent;
import com.welvivio.yasnomobile.analytics.PersonalAccountConnectManyRequestsErrorDialogShown;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.entry_not_found.EntryNotFoundDialogLauncher;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsDialogLauncher;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasDialogLauncher;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorBottomSheetDialog;
import com.welvivio.yasnomobile.ui.error_screens.dialog.UnknownErrorDialogLauncher;
import com.welvivio.yasnomobile.utils.DocumentOpener;
import com.welvivio.yasnomobile.utils.MessageUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects the screen's one-off actions (kind 0) or its UI state (any other kind). */
public final class ConnectYasnoCabinetCollector implements FlowCollector {
    /**
     * Only 0 selects the action path. Every other value, not just 1, reaches the state path
     * through the switch's default branch.
     */
    public final int kind;
    /**
     * Supplies context, view model, analytics service, sheet callbacks and text watchers. It must
     * stay attached while emissions arrive, because requireContext throws once the fragment is
     * detached.
     */
    public final ConnectYasnoCabinetFragment fragment;
    /**
     * All view writes go to the binding captured here, not to any later binding the fragment may
     * create.
     */
    public final FragmentConnectYasnoCabinetBinding binding;

    /**
     * kind fixes, once and for all, which path emit takes; the arguments are stored as given, with
     * no null checks.
     */
    public ConnectYasnoCabinetCollector(ConnectYasnoCabinetFragment connectYasnoCabinetFragment, FragmentConnectYasnoCabinetBinding connectYasnoCabinetBinding, int i) {
        this.kind = i;
        this.fragment = connectYasnoCabinetFragment;
        this.binding = connectYasnoCabinetBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context;
        int i2;
        int i3 = this.kind;
        // Keeps its initial value when an auth-type switch below matches no branch (for example
        // Unknown), so setTitle and setHint then receive that initial value and checkNotNull never
        // fails.
        String str = "";
        FragmentConnectYasnoCabinetBinding connectYasnoCabinetBinding = this.binding;
        ConnectYasnoCabinetFragment connectYasnoCabinetFragment = this.fragment;
        switch (i3) {
            case 0:
                ConnectYasnoCabinetAction connectYasnoCabinetAction = (ConnectYasnoCabinetAction) obj;
                // Opens the action's web link through DocumentOpener, which also receives the
                // context and the child fragment manager.
                if (connectYasnoCabinetAction instanceof OpenWebForgotPassword) {
                    Context requireContext = connectYasnoCabinetFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String str2 = ((OpenWebForgotPassword) connectYasnoCabinetAction).webLink;
                    FragmentManager childFragmentManager = connectYasnoCabinetFragment.getChildFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    DocumentOpener.openLink(requireContext, str2, childFragmentManager);
                } else if (connectYasnoCabinetAction instanceof ShowLoginErrors) {
                    // Each ConnectFieldsState subtype maps to one reaction. ConnectReady, and any
                    // subtype not listed, leaves the screen unchanged.
                    ConnectFieldsState connectFieldsState = ((ShowLoginErrors) connectYasnoCabinetAction).errorsResult;
                    ConnectYasnoCabinetFragment.Companion companionArgs = ConnectYasnoCabinetFragment.Companion;
                    connectYasnoCabinetFragment.getClass();
                    // Credential failure: the inline banner is shown (0 is View.VISIBLE) and
                    // titled by the view model's auth type, with separate texts for LoginPassword
                    // and PhonePassword.
                    if (connectFieldsState instanceof ConnectFieldsReady) {
                        View view = connectYasnoCabinetBinding.errorMessageView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "errorMessageView");
                        view.setVisibility(0);
                        switch (connectYasnoCabinetFragment.getViewModel().getAuthType()) {
                            case LoginPassword:
                                context = connectYasnoCabinetFragment.requireContext();
                                i2 = R.string.dialog_connect_yasno_cabinet_auth_error;
                                str = context.getString(i2);
                                break;
                            case PhonePassword:
                                context = connectYasnoCabinetFragment.requireContext();
                                i2 = R.string.dialog_connect_yasno_cabinet_auth_via_phone_error;
                                str = context.getString(i2);
                                break;
                            default:
                                break;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                        connectYasnoCabinetBinding.errorMessageView.setTitle(str);
                    } else if (connectFieldsState instanceof IncorrectFieldsError) {
                        View view2 = connectYasnoCabinetBinding.errorMessageView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "errorMessageView");
                        view2.setVisibility(8);
                        TextInputLayout textInputLayout = connectYasnoCabinetBinding.dropDownRegions;
                        textInputLayout.setError(null);
                        TextInputLayout textInputLayout2 = connectYasnoCabinetBinding.loginInputLayout;
                        textInputLayout2.setError(null);
                        TextInputLayout textInputLayout3 = connectYasnoCabinetBinding.passwordInputLayout;
                        textInputLayout3.setError(null);
                        IncorrectFieldsError incorrectFieldsError = (IncorrectFieldsError) connectFieldsState;
                        Set<YasnoCabinetField> set = (Set<YasnoCabinetField>) incorrectFieldsError.fields;
                        // Fields listed in fields get the empty-input messages; the same text is
                        // used for Login and Password.
                        for (YasnoCabinetField yasnoCabinetField : set) {
                            switch (yasnoCabinetField) {
                                case Region:
                                    textInputLayout.setError(connectYasnoCabinetFragment.requireContext().getString(R.string.error_region_dropdown_empty));
                                    break;
                                case Login:
                                    textInputLayout2.setError(connectYasnoCabinetFragment.requireContext().getString(R.string.error_all_text_inputs_empty));
                                    break;
                                case Password:
                                    textInputLayout3.setError(connectYasnoCabinetFragment.requireContext().getString(R.string.error_all_text_inputs_empty));
                                    break;
                                default:
                                    break;
                            }
                        }
                        // incorrectFields is applied second, so for a field in both sets its
                        // message wins. For example, Login in both sets ends with
                        // error_incorrect_phone_text_inputs_empty instead of
                        // error_all_text_inputs_empty; Region and Password get the same texts in
                        // both loops.
                        for (YasnoCabinetField yasnoCabinetField2 : (Set<YasnoCabinetField>) incorrectFieldsError.incorrectFields) {
                            switch (yasnoCabinetField2) {
                                case Region:
                                    textInputLayout.setError(connectYasnoCabinetFragment.requireContext().getString(R.string.error_region_dropdown_empty));
                                    break;
                                case Login:
                                    textInputLayout2.setError(connectYasnoCabinetFragment.requireContext().getString(R.string.error_incorrect_phone_text_inputs_empty));
                                    break;
                                case Password:
                                    textInputLayout3.setError(connectYasnoCabinetFragment.requireContext().getString(R.string.error_all_text_inputs_empty));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (connectFieldsState instanceof ConnectSubmitted) {
                        View view3 = connectYasnoCabinetBinding.errorMessageView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "errorMessageView");
                        view3.setVisibility(8);
                        connectYasnoCabinetFragment.analyticsService.logEvent(new PersonalAccountConnectManyRequestsErrorDialogShown(connectYasnoCabinetFragment.getViewModel().getCustomerType()));
                        ManyRequestsBottomSheetDialog.Companion launcher2 = ManyRequestsBottomSheetDialog.Companion;
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$3 = connectYasnoCabinetFragment.getKeepSheet();
                        launcher2.getClass();
                        ManyRequestsDialogLauncher.show(connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$3, connectYasnoCabinetFragment);
                    } else if (connectFieldsState instanceof ConnectSkipped) {
                        View view4 = connectYasnoCabinetBinding.errorMessageView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "errorMessageView");
                        view4.setVisibility(8);
                        connectYasnoCabinetFragment.analyticsService.logEvent(new PersonalAccountAuthConnectOnlyGasBottomSheetEvent(connectYasnoCabinetFragment.getViewModel().getCustomerType()));
                        OnlyGasBottomSheetDialog.Companion launcher = OnlyGasBottomSheetDialog.Companion;
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$4 = connectYasnoCabinetFragment.getKeepSheet();
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$5 = connectYasnoCabinetFragment.getShowSupport();
                        launcher.getClass();
                        OnlyGasDialogLauncher.show(connectYasnoCabinetFragment, connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$4, connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$5);
                    } else if (connectFieldsState instanceof ConnectRetry) {
                        View view5 = connectYasnoCabinetBinding.errorMessageView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view5, "errorMessageView");
                        view5.setVisibility(8);
                        connectYasnoCabinetFragment.analyticsService.logEvent(new PersonalAccountAddEntryNotFoundShown(connectYasnoCabinetFragment.getViewModel().getCustomerType()));
                        EntryNotFoundBottomSheetDialog.Companion launcher3 = EntryNotFoundBottomSheetDialog.Companion;
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$6 = connectYasnoCabinetFragment.getKeepSheet();
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$7 = connectYasnoCabinetFragment.getShowSupport();
                        launcher3.getClass();
                        EntryNotFoundDialogLauncher.show(connectYasnoCabinetFragment, connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$6, connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$7);
                    } else if (connectFieldsState instanceof ConnectSubmitError) {
                        View view6 = connectYasnoCabinetBinding.errorMessageView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view6, "errorMessageView");
                        view6.setVisibility(8);
                        UnknownErrorBottomSheetDialog.Companion launcher4 = UnknownErrorBottomSheetDialog.Companion;
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$8 = connectYasnoCabinetFragment.getRetryConnect();
                        kotlin.jvm.functions.Function0 connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$9 = connectYasnoCabinetFragment.getShowSupport();
                        launcher4.getClass();
                        UnknownErrorDialogLauncher.show(connectYasnoCabinetFragment, connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$8, connectYasnoCabinetFragment$handleYasnoCabinetLoginErrors$9);
                    } else {
                        kotlin.jvm.internal.Intrinsics.areEqual(connectFieldsState, ConnectReady.INSTANCE);
                    }
                } else if (connectYasnoCabinetAction instanceof CloseWithSuccessResult) {
                    // If the saved state holds ARGUMENT_ACCOUNT_ID, AccountActivity is started for
                    // that id; otherwise the nav controller moves to the connected-contracts
                    // destination. SavedStateHandle.get returns null for an absent key, which
                    // selects the second path.
                    if (((Integer) connectYasnoCabinetFragment.getViewModel().getSavedStateHandle().get("ARGUMENT_ACCOUNT_ID")) != null) {
                        AccountActivity.Companion companion = AccountActivity.Companion;
                        Context requireContext4 = connectYasnoCabinetFragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                        // The id is read a second time; checkNotNull guards the unboxing to int on
                        // the next line.
                        Integer num = (Integer) connectYasnoCabinetFragment.getViewModel().getSavedStateHandle().get("ARGUMENT_ACCOUNT_ID");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(num);
                        int intValue = num;
                        companion.getClass();
                        requireContext4.startActivity(companion.newIntent(requireContext4, intValue));
                    } else {
                        androidx.navigation.NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(connectYasnoCabinetFragment);
                        androidx.navigation.ActionOnlyNavDirections action;
                        // Both cases build the same action, so the id of
                        // ConnectYasnoCabinetConstants.DEFAULT does not change the destination.
                        switch (ConnectYasnoCabinetConstants.DEFAULT.getId()) {
                            case 11:
                                action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_connectYasnoCabinetFragment_to_connectedEnergyContractsFragment);
                                break;
                            default:
                                action = new androidx.navigation.ActionOnlyNavDirections(R.id.action_connectYasnoCabinetFragment_to_connectedEnergyContractsFragment);
                                break;
                        }
                        navController.navigate(action);
                    }
                    return unit;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(connectYasnoCabinetAction, ClearErrorMessage.INSTANCE)) {
                    View view7 = connectYasnoCabinetBinding.errorMessageView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view7, "errorMessageView");
                    view7.setVisibility(8);
                }
                return unit;
            default:
                // The first block sets loading visibility for every state, and the second fills
                // the form only for Data.
                ConnectYasnoCabinetState connectYasnoCabinetState = (ConnectYasnoCabinetState) obj;
                ConnectYasnoCabinetFragment.Companion companionArgs2 = ConnectYasnoCabinetFragment.Companion;
                connectYasnoCabinetFragment.getClass();
                if (connectYasnoCabinetState instanceof ConnectYasnoCabinetLoading) {
                    // Full loading plays the animation and swaps the form for the loading layout.
                    if (((ConnectYasnoCabinetLoading) connectYasnoCabinetState).withAnimation) {
                        connectYasnoCabinetBinding.animationView.playAnimation();
                        View linearLayout = connectYasnoCabinetBinding.linearLayoutLoading;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayoutLoading");
                        linearLayout.setVisibility(0);
                        View linearLayout2 = connectYasnoCabinetBinding.linearLayoutData;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout2, "linearLayoutData");
                        linearLayout2.setVisibility(8);
                    } else {
                        // Loading without animation keeps the form visible and only disables the
                        // connect button.
                        connectYasnoCabinetBinding.buttonConnect.setEnabled(false);
                    }
                } else {
                    // Any non-Loading state ends loading: the animation is paused, the button
                    // re-enabled and the form shown. This also runs for Data, so a Data emission
                    // always leaves the form visible and the button enabled.
                    LottieAnimationView lottieAnimationView = connectYasnoCabinetBinding.animationView;
                    lottieAnimationView.pauseAnimation();
                    connectYasnoCabinetBinding.buttonConnect.setEnabled(true);
                    View linearLayout3 = connectYasnoCabinetBinding.linearLayoutLoading;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout3, "linearLayoutLoading");
                    linearLayout3.setVisibility(8);
                    View linearLayout4 = connectYasnoCabinetBinding.linearLayoutData;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout4, "linearLayoutData");
                    linearLayout4.setVisibility(0);
                }
                if (connectYasnoCabinetState instanceof ConnectYasnoCabinetData) {
                    ConnectYasnoCabinetData connectYasnoCabinetData = (ConnectYasnoCabinetData) connectYasnoCabinetState;
                    // The login hint follows resolveAuthType, which falls back to LoginPassword
                    // when there is no region or the region has no type. Unknown keeps the initial
                    // hint value, and any constant outside these three throws
                    // NoWhenBranchMatchedException.
                    switch (connectYasnoCabinetData.resolveAuthType()) {
                        case LoginPassword:
                            context = connectYasnoCabinetFragment.requireContext();
                            i2 = R.string.dialog_connect_yasno_cabinet_login;
                            str = context.getString(i2);
                            break;
                        case PhonePassword:
                            context = connectYasnoCabinetFragment.requireContext();
                            i2 = R.string.dialog_connect_yasno_cabinet_phone;
                            str = context.getString(i2);
                            break;
                        case Unknown:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    connectYasnoCabinetBinding.loginInputLayout.setHint(str);
                    YasnoTextInputEditText yasnoTextInputEditText = connectYasnoCabinetBinding.loginEditText;
                    boolean hasFocus = yasnoTextInputEditText.hasFocus();
                    String str3 = connectYasnoCabinetData.login;
                    // Login text is pushed only when the field lacks focus or the state login is
                    // empty. Text the user is typing is therefore not overwritten, yet a cleared
                    // login still empties the field. Example: focused field, state login "12" →
                    // skipped; focused field, state login "" → the field is set to it.
                    if (!hasFocus || str3.length() == 0) {
                        MessageUtils.setTextWithoutWatcher(yasnoTextInputEditText, str3, (TextWatcher) connectYasnoCabinetFragment.getLoginTextWatcher());
                    }
                    TextInputEditText textInputEditText = connectYasnoCabinetBinding.passwordEditText;
                    // Password is refreshed only when the field is unfocused; unlike login, an
                    // empty state value does not override a focused field.
                    if (!textInputEditText.hasFocus()) {
                        TextWatcher textWatcher = (TextWatcher) connectYasnoCabinetFragment.getPasswordTextWatcher();
                        String str4 = connectYasnoCabinetData.password;
                        MessageUtils.setTextWithoutWatcher(textInputEditText, str4, textWatcher);
                    }
                    // Regions and the selection are re-sent on every Data emission. They are read
                    // through the fragment's current view binding, not the captured one.
                    YasnoDropDownInputLayout yasnoDropDownInputLayout = connectYasnoCabinetFragment.getViewBinding().dropDownRegions;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(yasnoDropDownInputLayout, "dropDownRegions");
                    yasnoDropDownInputLayout.setDropDownItems(connectYasnoCabinetData.regions, connectYasnoCabinetData.selectedRegion);
                    // A region change re-targets the login input: input type, error display and
                    // minimum selection follow the new auth type, and the fragment is told last
                    // through onRegionChanged.
                    if (connectYasnoCabinetData.isChangeRegion) {
                        int[] authTypeMap = YasnoCabinetSwitchMaps.$SwitchMap$com$welvivio$domain$models$contract$ConnectAuthType;
                        // Table value 1 (LoginPassword) or 3 (Unknown) gives
                        // InputType.TYPE_CLASS_TEXT (1), and 2 (PhonePassword) gives
                        // TYPE_CLASS_NUMBER (2). A 0 slot, for a constant missing from the table,
                        // throws.
                        switch (authTypeMap[connectYasnoCabinetData.resolveAuthType().ordinal()]) {
                            case 1:
                            case 3:
                                i = 1;
                                break;
                            case 2:
                                i = 2;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        yasnoTextInputEditText.setInputType(i);
                        // Errors are reset after the input type changes, so messages raised under
                        // the old auth type do not linger. The region error is set to null, while
                        // login and password have error display turned off.
                        connectYasnoCabinetBinding.dropDownRegions.setError(null);
                        TextInputLayout textInputLayout4 = connectYasnoCabinetBinding.loginInputLayout;
                        textInputLayout4.setErrorEnabled(false);
                        TextInputLayout textInputLayout5 = connectYasnoCabinetBinding.passwordInputLayout;
                        textInputLayout5.setErrorEnabled(false);
                        // Same lookup again: PhonePassword gets minimum selection 4, and
                        // LoginPassword and Unknown get 0. Example: a PhonePassword region maps to
                        // 2, giving input type 2 and minimum selection 4.
                        switch (authTypeMap[connectYasnoCabinetData.resolveAuthType().ordinal()]) {
                            case 1:
                            case 3:
                                i2 = 0;
                                break;
                            case 2:
                                i2 = 4;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        yasnoTextInputEditText.setMinSelection(i2);
                        // Runs only after the login input already reflects the new auth type.
                        connectYasnoCabinetFragment.onRegionChanged();
                    }
                }
                return unit;
        }
    }
}
