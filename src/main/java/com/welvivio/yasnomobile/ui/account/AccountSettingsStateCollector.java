/*
 * Renders each account settings UI state emitted by a flow onto the settings fragment's view
 * binding. Every emission first shows the full-screen progress dialog when the state is Loading
 * and dismisses it for any other state, so a later non-loading state clears it. Only LoadedData
 * then updates views: the name card title, loyalty card visibility, the loyalty switch's checked
 * and enabled flags, and the loyalty subtitle text and colour. Emission needs the fragment
 * attached, since requireActivity and requireContext throw otherwise.
 */
package com.welvivio.yasnomobile.ui.account;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.databinding.FragmentAccountSettingsBinding;

import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.yasnomobile.R;
import colors.ColorAttrsKt;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsStateCollector implements FlowCollector {
    public final FragmentAccountSettingsBinding binding;
    public final AccountSettingsFragment fragment;

    public AccountSettingsStateCollector(AccountSettingsFragment accountSettingsFragment, FragmentAccountSettingsBinding toolbarFormBinding) {
        this.fragment = accountSettingsFragment;
        this.binding = toolbarFormBinding;
    }


    public final Object emit(Object obj, Continuation continuation) {
        AccountSettingsUiState state = (AccountSettingsUiState) obj;
        boolean isLoading = state instanceof AccountSettingsUiState.Loading;
        AccountSettingsFragment accountSettingsFragment = this.fragment;
        // Any state that is not Loading, including LoadedData, takes the dismiss branch.
        if (isLoading) {
            FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity = accountSettingsFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            fullScreenProgressDialogHelper.getClass();
            FullScreenProgressDialog.show(requireActivity);
        } else {
            FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
            FragmentActivity requireActivity = accountSettingsFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            fullScreenProgressDialogHelper.getClass();
            FullScreenProgressDialog.dismiss(requireActivity);
        }
        // States other than LoadedData leave the views as they were, so earlier values stay on
        // screen until the next LoadedData.
        if (state instanceof AccountSettingsUiState.LoadedData) {
            FragmentAccountSettingsBinding toolbarFormBinding = this.binding;
            ((TextView) toolbarFormBinding.nameCard.title).setText(((AccountSettingsUiState.LoadedData) state).getNameCardTitle());
            CardView cardView = (CardView) toolbarFormBinding.loyaltyCard.rootView;
            Intrinsics.checkNotNullExpressionValue(cardView, "getRoot(...)");
            // Visibility values 0 and 8 are View.VISIBLE and View.GONE, so a hidden loyalty card
            // takes no layout space.
            cardView.setVisibility(((AccountSettingsUiState.LoadedData) state).getLoyaltyCardVisible() ? 0 : 8);
            ((YasnoSwitchToggle) toolbarFormBinding.loyaltyCard.loyaltySwitch).setCheckedIgnoringListener(((AccountSettingsUiState.LoadedData) state).isLoyaltyConnected());
            ((YasnoSwitchToggle) toolbarFormBinding.loyaltyCard.loyaltySwitch).setEnabled(!((AccountSettingsUiState.LoadedData) state).isLoyaltyConnectedWithDifferentPhoneNumber());
            ((TextView) toolbarFormBinding.loyaltyCard.subtitle).setText(((AccountSettingsUiState.LoadedData) state).isLoyaltyConnectedWithDifferentPhoneNumber() ? accountSettingsFragment.requireContext().getString(R.string.include_account_management_details_yasnolov_card_subtitle_connected, ((AccountSettingsUiState.LoadedData) state).getNonCurrentConnectedPhoneNumber()) : accountSettingsFragment.requireContext().getString(R.string.include_account_management_details_yasnolov_card_subtitle));
            // The subtitle colour follows the same flag as the subtitle text and the disabled
            // switch: when loyalty is connected with a different phone number, the text names that
            // number in the alert colour; otherwise it shows the default subtitle in the secondary
            // text colour.
            TextView textView = (TextView) toolbarFormBinding.loyaltyCard.subtitle;
            Context context = accountSettingsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            textView.setTextColor(ColorAttrsKt.resolveColorAttr(context, ((AccountSettingsUiState.LoadedData) state).isLoyaltyConnectedWithDifferentPhoneNumber() ? R.attr.colorAlertSecondary : R.attr.colorTextSecondary));
        }
        return kotlin.Unit.INSTANCE;
    }
}
