/*
 * Collects flow values for ConnectedEnergyContractsFragment, with kind choosing which stream one
 * instance handles. Kind 0 takes ConnectedContractsState values. It shows a full-screen progress
 * dialog for Loading and dismisses it for any other state. For LoadedData it also starts the
 * user-data read, logs an analytics event with the number of Account contracts and submits the
 * list to the contracts adapter. Any other kind takes ShowError values and shows the throwable as
 * a message on the fragment's view. emit does all of this directly and returns Unit, so it never
 * suspends.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import com.welvivio.domain.models.contract.Contract;
import com.welvivio.domain.models.energy_common.EntityType;
import com.welvivio.yasnomobile.analytics.PersonalAccountAddSuccessView;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.ui.main.home.ContractsAdapter;
import com.welvivio.yasnomobile.utils.MessageUtils;

import java.util.Collection;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedContractsCollector implements FlowCollector {
    /**
     * 0 selects the contracts-state branch; every other value selects the error branch.
     */
    public final int kind;
    public final ConnectedEnergyContractsFragment fragment;

    public ConnectedContractsCollector(ConnectedEnergyContractsFragment connectedEnergyContractsFragment, int i) {
        this.kind = i;
        this.fragment = connectedEnergyContractsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ConnectedEnergyContractsFragment connectedEnergyContractsFragment = this.fragment;
        switch (i) {
            case 0:
                ConnectedContractsState connectedContractsState = (ConnectedContractsState) obj;
                if (Intrinsics.areEqual(connectedContractsState, Loading.INSTANCE)) {
                    FullScreenProgressDialog.Companion fullScreenProgressDialogHelper = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity = connectedEnergyContractsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    fullScreenProgressDialogHelper.getClass();
                    FullScreenProgressDialog.show(requireActivity);
                } else {
                    FullScreenProgressDialog.Companion fullScreenProgressDialogHelper2 = FullScreenProgressDialog.Companion;
                    FragmentActivity requireActivity2 = connectedEnergyContractsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    fullScreenProgressDialogHelper2.getClass();
                    // Runs for every non-Loading state, so a LoadedData or any other state closes
                    // the dialog opened by an earlier Loading.
                    FullScreenProgressDialog.dismiss(requireActivity2);
                }
                if (!Intrinsics.areEqual(connectedContractsState, Loading.INSTANCE) && (connectedContractsState instanceof LoadedData)) {
                    // Called once per LoadedData emission, before the count and the adapter
                    // update.
                    GlobalLoadingUserDataManager.startReadData();
                    LoadedData loadedData = (LoadedData) connectedContractsState;
                    Iterable<Contract> iterable = loadedData.contracts;
                    // Number of connected contracts that are personal accounts
                    int i2 = 0;
                    // An empty collection skips the loop and leaves the count at 0. For example,
                    // contracts [Account, Order, Account] give i2 = 2.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        i2 = 0;
                        for (Contract contract : iterable) {
                            // The counter only turns negative after passing Integer.MAX_VALUE, and
                            // then throwCountOverflow throws instead of a wrapped count being
                            // logged.
                            if ((contract.getEntityType() == EntityType.Account ? 1 : 0) != 0 && ++i2 < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    KProperty[] kPropertyArr = ConnectedEnergyContractsFragment.delegatedProperties;
                    connectedEnergyContractsFragment.getAnalyticsService().logEvent(new PersonalAccountAddSuccessView(i2));
                    ContractsAdapter contractsAdapter = (ContractsAdapter) connectedEnergyContractsFragment.getContractsAdapter();
                    // The adapter gets the whole list, including non-Account contracts that were
                    // not counted.
                    contractsAdapter.submitList(loadedData.contracts);
                }
                return unit;
            default:
                ShowError showError = (ShowError) obj;
                if (showError instanceof ShowError) {
                    ShowError showError2 = (ShowError) showError;
                    // getView is null once the fragment's view is gone, and then the error is
                    // dropped without a message.
                    View requireView = connectedEnergyContractsFragment.getView();
                    if (requireView != null) {
                        MessageUtils.showError(requireView, showError2.throwable);
                    }
                }
                return unit;
        }
    }
}
