/*
 * Renders loyalty settings UI states into the fragment. A Loading state shows the full-screen
 * progress dialog, and every other state dismisses it. A LoadedData state is flattened into
 * adapter rows and submitted to the accounts adapter. It may then open
 * ConnectEnergyContractsActivity.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import com.welvivio.domain.models.contract.AccountsSettings;
import com.welvivio.domain.models.contract.LoyaltySettingsStatus;
import com.welvivio.domain.models.contract.OtherAccountSettings;
import com.welvivio.domain.models.contract.UserAccountSettings;
import com.welvivio.yasnomobile.ui.base.CompanionArgs;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.PersonalAccountType;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LoyaltySettingsCollector implements FlowCollector {
    public final LoyaltySettingsFragment fragment;

    public LoyaltySettingsCollector(LoyaltySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        LoyaltySettingsUiState state = (LoyaltySettingsUiState) value;
        LoyaltySettingsFragment fragment = this.fragment;

        boolean isLoading = state instanceof LoyaltySettingsUiState.Loading;
        FullScreenProgressDialog.Companion progressDialog;
        FragmentActivity activity;
        // Dismiss runs for every non-Loading state, including LoadedData, so the progress dialog
        // closes before the rows are submitted.
        if (isLoading) {
            progressDialog = FullScreenProgressDialog.Companion;
            activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            progressDialog.getClass();
            FullScreenProgressDialog.show(activity);
        } else {
            progressDialog = FullScreenProgressDialog.Companion;
            activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            progressDialog.getClass();
            FullScreenProgressDialog.dismiss(activity);
        }

        // States other than Loading and LoadedData do nothing beyond dismissing the dialog.
        if (state instanceof LoyaltySettingsUiState.LoadedData) {
            ListAdapter adapter = fragment.getAccountsAdapter();
            LoyaltySettingsUiState.LoadedData data = (LoyaltySettingsUiState.LoadedData) state;
            AccountsSettings settings = data.getAccounts();
            adapter.getClass();
            Intrinsics.checkNotNullParameter(settings, "data");
            // Row order is user accounts first, then a title row, then the other accounts. For
            // example, user accounts [A with AlreadyConnectedWithAnotherPhone, B with any other
            // status] and other accounts [C] give [AlreadyConnectAccountViewItem(A),
            // SelectingAccountViewItem(B), TitleOtherViewItem, OtherAccountViewItem(C)].
            List result = new ArrayList();

            List<UserAccountSettings> userAccounts = settings.getUserAccounts();
            // A null user account list adds no rows.
            if (userAccounts != null) {
                for (UserAccountSettings account : userAccounts) {
                    LoyaltySettingsStatus status = account.getStatus();
                    // A Java switch on a null enum value throws NullPointerException, so every
                    // status must be non-null.
                    switch (status) {
                        case AlreadyConnectedWithAnotherPhone:
                            result.add(new AlreadyConnectAccountViewItem(account));
                            break;
                        default:
                            result.add(new SelectingAccountViewItem(account));
                            break;
                    }
                }
            }

            List<OtherAccountSettings> otherAccounts = settings.getOtherAccounts();
            // With a null or empty list, the title row is left out, so no header appears without
            // accounts under it.
            if (otherAccounts != null && !otherAccounts.isEmpty()) {
                // Section title goes before the other accounts
                result.add(TitleOtherViewItem.INSTANCE);
                for (OtherAccountSettings account : otherAccounts) {
                    result.add(new OtherAccountViewItem(account));
                }
            }

            // The new list replaces the adapter's previous rows.
            adapter.submitList(result);
            // The activity starts after the list is submitted, and again on every LoadedData
            // collected with the flag set.
            if (data.isNeedMoveToAddAccount()) {
                CompanionArgs activityCompanion = ConnectEnergyContractsActivity.Companion;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                fragment.startActivity(CompanionArgs.newIntent(activityCompanion, context, true, false, false,
                        PersonalAccountType.Home, null, null, 108));
            }
        }

        return Unit.INSTANCE;
    }
}
