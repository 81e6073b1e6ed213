/*
 * Reacts to values from two flows of the connect-energy-contracts fragment, with collectorIndex
 * choosing the branch. Index 0 receives an AccountTypeState and sets the visibility and text of
 * the binding's info message and option cards. Any other index receives an Effect and shows or
 * dismisses the full-screen progress dialog, shows an error, opens a continue-or-create-new
 * question dialog, starts onboarding, or refreshes the status message. The state branch reads the
 * fragment's featureManager, which must be set before the first state arrives or emit throws. The
 * question dialog carries a request key, so its answer returns as a fragment result and is handled
 * outside this collector.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welvivio.yasnomobile.databinding.FragmentConnectEnergyContractsBinding;
import app.features.FeatureToggles;

import com.welvivio.core_ui.views.MessageView;
import com.welvivio.gplugins.Feature;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.QuestionBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingActivity;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per flow. The index must match the flow's element type, or the cast at the top of
 * the chosen branch throws ClassCastException.
 */
public final class ConnectEnergyContractsStateCollector implements FlowCollector {

    // 0 collects the account type state, any other value collects one-off effects.
    public final int collectorIndex;

    public final ConnectEnergyContractsFragment fragment;

    public final FragmentConnectEnergyContractsBinding binding;

    public ConnectEnergyContractsStateCollector(ConnectEnergyContractsFragment fragment, FragmentConnectEnergyContractsBinding binding, int collectorIndex) {
        this.collectorIndex = collectorIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Runs synchronously and always returns Unit, so collection never suspends here and the
     * continuation is not used.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector

    public final Object emit(Object state, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int collectorIndex = this.collectorIndex;
        FragmentConnectEnergyContractsBinding binding = this.binding;
        ConnectEnergyContractsFragment fragment = this.fragment;
        switch (collectorIndex) {
            case 0:
                AccountTypeState accountTypeState = (AccountTypeState) state;
                // The status message is refreshed on every state, before any card visibility
                // changes.
                ConnectEnergyContractsFragment.updateStatusMessage(fragment, binding);
                // For Home, the info message is hidden when the ConnectAccountDonetsk feature is
                // enabled and shown otherwise. For Business it is always shown.
                if (Intrinsics.areEqual(accountTypeState, AccountTypeSelection.Home)) {
                    MessageView infoTooltipView = binding.messageInfo;
                    Intrinsics.checkNotNullExpressionValue(infoTooltipView, "messageInfo");
                    FeatureToggles featureToggles = fragment.featureManager;
                    // featureManager is a late-initialised property: reading it unset throws
                    // UninitializedPropertyAccessException, and the following throw is never
                    // reached.
                    if (featureToggles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, as in every visibility call below.
                    infoTooltipView.setVisibility(featureToggles.isEnabled(Feature.ConnectAccountDonetsk) ? 8 : 0);
                } else {
                    // Only Home and Business are accepted. Any other AccountTypeState instance
                    // throws NoWhenBranchMatchedException, so a new state needs a branch here
                    // before the code below can run.
                    if (!Intrinsics.areEqual(accountTypeState, AccountTypeSelection.Business)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MessageView infoTooltipView2 = binding.messageInfo;
                    Intrinsics.checkNotNullExpressionValue(infoTooltipView2, "messageInfo");
                    infoTooltipView2.setVisibility(0);
                }
                MessageView infoTooltipView3 = binding.messageInfo;
                // The title uses the b2c text for Home and the b2b text otherwise. Since other
                // states threw above, "otherwise" means Business.
                String string = fragment.getString(Intrinsics.areEqual(accountTypeState, AccountTypeSelection.Home) ? R.string.fragment_connect_energy_contracts_info_b2c_message_dnipro : R.string.fragment_connect_energy_contracts_info_b2b_message);
                Intrinsics.checkNotNull(string);
                infoTooltipView3.setTitle(string);
                AccountTypeState[] elements = {AccountTypeSelection.Home, AccountTypeSelection.Business};
                // Both known states are in the list and others already threw, so containsState is
                // true whenever this line runs and the login-password card is shown.
                boolean containsState = kotlin.collections.CollectionsKt.listOf(elements).contains(accountTypeState);
                View layoutPersonalAccountTypeCodeDnipro = binding.cardYasnoLoginPassword;
                Intrinsics.checkNotNullExpressionValue(layoutPersonalAccountTypeCodeDnipro, "cardYasnoLoginPassword");
                layoutPersonalAccountTypeCodeDnipro.setVisibility(containsState ? 0 : 8);
                View layoutPersonalAccountTypeName = binding.cardPersonalAccountNumber;
                Intrinsics.checkNotNullExpressionValue(layoutPersonalAccountTypeName, "cardPersonalAccountNumber");
                // The personal account number card is shown only for Home.
                layoutPersonalAccountTypeName.setVisibility(Intrinsics.areEqual(accountTypeState, AccountTypeSelection.Home) ? 0 : 8);
                View layoutBankIdOrDiia = binding.cardBankIdOrDiia;
                Intrinsics.checkNotNullExpressionValue(layoutBankIdOrDiia, "cardBankIdOrDiia");
                FeatureToggles featureToggles2 = fragment.featureManager;
                if (featureToggles2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    throw null;
                }
                AccountTypeState[] elements2 = {AccountTypeSelection.Home, AccountTypeSelection.Business};
                // The Bank ID or Diia card depends only on the CardBankIdOrDiia feature, since the
                // state check always passes at this point.
                layoutBankIdOrDiia.setVisibility((featureToggles2.isEnabled(Feature.CardBankIdOrDiia) && kotlin.collections.CollectionsKt.listOf(elements2).contains(accountTypeState)) ? 0 : 8);
                View layoutDigitalSignature = binding.cardDigitalSignature;
                Intrinsics.checkNotNullExpressionValue(layoutDigitalSignature, "cardDigitalSignature");
                FeatureToggles featureToggles3 = fragment.featureManager;
                if (featureToggles3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    throw null;
                }
                // The digital signature card needs both the CardDigitalSignature feature and
                // Business. Example: Home with both features on shows the login-password, account
                // number and Bank ID cards, and hides this card and the new account card.
                layoutDigitalSignature.setVisibility((featureToggles3.isEnabled(Feature.CardDigitalSignature) && Intrinsics.areEqual(accountTypeState, AccountTypeSelection.Business)) ? 0 : 8);
                View layoutNewPersonalAccount = binding.cardNewPersonalAccount;
                Intrinsics.checkNotNullExpressionValue(layoutNewPersonalAccount, "cardNewPersonalAccount");
                // The new personal account card is shown only for Business.
                layoutNewPersonalAccount.setVisibility(Intrinsics.areEqual(accountTypeState, AccountTypeSelection.Business) ? 0 : 8);
                return unit;
            default:
                // Any non-Effect value from this flow throws ClassCastException here.
                Effect effect = (Effect) state;
                // Every effect except DismissAction first closes the progress dialog, so errors,
                // dialogs and navigation follow an already-closed spinner.
                if (!Intrinsics.areEqual(effect, DismissAction.instance)) {
                    FullScreenProgressDialog.Companion helper = FullScreenProgressDialog.Companion;
                    FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                    helper.getClass();
                    FullScreenProgressDialog.dismiss(fragmentActivityRequireActivity);
                }
                // DismissAction is the only effect that shows the full-screen progress dialog.
                if (effect instanceof DismissAction) {
                    FullScreenProgressDialog.Companion helper2 = FullScreenProgressDialog.Companion;
                    FragmentActivity fragmentActivityRequireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                    helper2.getClass();
                    FullScreenProgressDialog.show(fragmentActivityRequireActivity2);
                } else if (effect instanceof ShowError) {
                    // getView returns null when the fragment has no view; in that case the error
                    // is not shown at all.
                    View requireView = fragment.getView();
                    if (requireView != null) {
                        MessageUtils.showError(requireView, ((ShowError) effect).throwable);
                    }
                } else if (effect instanceof SuggestContinueLastEnergyOrderOnboarding) {
                    // The order id goes into the dialog's additional-data argument, so the answer
                    // can be tied back to this order.
                    int i = ((SuggestContinueLastEnergyOrderOnboarding) effect).orderId;
                    kotlin.reflect.KProperty[] kPropertyArr = ConnectEnergyContractsFragment.delegatedProperties;
                    fragment.getClass();
                    String string2 = fragment.getString(R.string.dialog_continue_last_energy_onboarding_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Integer numValueOf = Integer.valueOf(R.drawable.vector_illustration_237_200);
                    String string3 = fragment.getString(R.string.dialog_continue_last_energy_onboarding_continue);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = fragment.getString(R.string.dialog_continue_last_energy_onboarding_create_new);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    Integer numValueOf2 = Integer.valueOf(i);
                    QuestionBottomSheetDialog questionBottomSheetDialog = new QuestionBottomSheetDialog();
                    // Example: orderId 42 is stored as Integer 42 under the additional-data
                    // argument, next to the request key, title, illustration and two button
                    // labels.
                    Pair[] pairArr = {new Pair(QuestionBottomSheetDialog.Companion.getRequestKeyArg(), "REQUEST_KEY_CONTINUE_LAST_ENERGY_ONBOARDING"), new Pair(QuestionBottomSheetDialog.Companion.getQuestionArg(), string2), new Pair(QuestionBottomSheetDialog.Companion.getDrawableIdArg(), numValueOf), new Pair(QuestionBottomSheetDialog.Companion.getPrimaryButtonTitleArg(), string3), new Pair(QuestionBottomSheetDialog.Companion.getSecondaryButtonTitleArg(), string4), new Pair(QuestionBottomSheetDialog.Companion.getAdditionalDataArg(), numValueOf2)};
                    questionBottomSheetDialog.setArguments(BundleKt.bundleOf(pairArr));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // Shown in the fragment's child fragment manager under the dialog's own tag.
                    questionBottomSheetDialog.show(childFragmentManager, QuestionBottomSheetDialog.Companion.getTAG());
                } else if (effect instanceof ContinueAction) {
                    kotlin.reflect.KProperty[] kPropertyArr2 = ConnectEnergyContractsFragment.delegatedProperties;
                    fragment.getClass();
                    OnboardingActivity.Companion companion = OnboardingActivity.Companion;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    companion.getClass();
                    // Starts onboarding with a bare intent that carries no order id or extras.
                    fragment.startActivity(new Intent(requireContext, (Class<?>) OnboardingActivity.class));
                } else if (effect instanceof RetryAction) {
                    // RetryAction only re-runs the status message update; the cards stay as they
                    // are.
                    ConnectEnergyContractsFragment.updateStatusMessage(fragment, binding);
                }
                // Other Effect subclasses do nothing beyond closing the progress dialog.
                return unit;
        }
    }
}
