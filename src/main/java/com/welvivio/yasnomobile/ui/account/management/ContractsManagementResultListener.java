/*
 * Handles fragment results for ContractsManagementFragment. One class serves three request kinds,
 * picked by the int given at construction. Kind 0 reads an account id and navigates to the account
 * screen. Kind 1 reads the Contract and the MenuAction chosen in MenuActionBottomSheet and routes
 * them to the view model's view, settings or delete call. Any other value asks the view model to
 * delete when the two-action dialog returned its secondary key. Each branch gets its view model
 * through the fragment's createViewModel.
 */
package com.welvivio.yasnomobile.ui.account.management;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.contract.Contract;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ConfigureAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.ViewAction;

import java.io.Serializable;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class ContractsManagementResultListener implements FragmentResultListener {
    public final ContractsManagementFragment fragment;
    /**
     * Selects the branch in onFragmentResult: 0, 1, or any other value.
     */
    public final int requestType;

    public ContractsManagementResultListener(ContractsManagementFragment contractsManagementFragment, int i) {
        this.requestType = i;
        this.fragment = contractsManagementFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.requestType) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = ContractsManagementFragment.delegatedProperties;
                ContractsManagementFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Object result;
                try {
                    // Bundle.getInt yields 0 when the key is absent, so only a thrown exception,
                    // wrapped as a Result failure, leads to the null branch below.
                    result = bundle.getInt("ARGUMENT_ACCOUNT_ID");
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A failure becomes null, so the cast below gives no Integer and no navigation
                // happens.
                if (result instanceof Result.Failure) {
                    result = null;
                }
                Integer num = (Integer) result;
                if (num != null) {
                    // The id is passed into the generated navigation action for the account
                    // screen.
                    androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(new ActionContractsManagementFragmentToAccountFragment(num.intValue()));
                    return;
                }
                return;
            case 1:
                kotlin.reflect.KProperty[] kPropertyArr2 = ContractsManagementFragment.delegatedProperties;
                ContractsManagementFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                MenuActionBottomSheet.Companion.getClass();
                int i2 = Build.VERSION.SDK_INT;
                Serializable serializable;
                // API 33 and up use the typed getSerializable. Older versions fetch the value
                // untyped and keep it only if it is a Contract, so anything else becomes null.
                if (i2 >= 33) {
                    serializable = bundle.getSerializable(MenuActionBottomSheet.RESULT_ADDITIONAL_DATA, Contract.class);
                } else {
                    Serializable serializable1 = bundle.getSerializable(MenuActionBottomSheet.RESULT_ADDITIONAL_DATA);
                    serializable = serializable1 instanceof Contract ? serializable1 : null;
                }
                Contract contract = (Contract) serializable;
                // Without a contract no action can be applied, so the result is dropped.
                if (contract == null) {
                    return;
                }
                // Same API split for the chosen action; a null or unrecognised action matches none
                // of the branches below and does nothing.
                MenuAction menuAction = (MenuAction) (i2 >= 33 ? bundle.getParcelable(MenuActionBottomSheet.ARG_SELECTED_ACTION, MenuAction.class) : bundle.getParcelable(MenuActionBottomSheet.ARG_SELECTED_ACTION));
                // ViewAction passes the whole contract; the settings and delete branches pass only
                // its id.
                if (menuAction instanceof ViewAction) {
                    ContractsManagementViewModel viewModel = fragment2.createViewModel();
                    viewModel.view(contract);
                    return;
                } else if (menuAction instanceof ConfigureAction) {
                    ContractsManagementViewModel viewModel = fragment2.createViewModel();
                    viewModel.accountSettings(contract.getId());
                    return;
                } else {
                    if (menuAction instanceof DeleteAction) {
                        ContractsManagementViewModel viewModel = fragment2.createViewModel();
                        // The menu path passes true as the first argument, while the
                        // confirmation-dialog branch below passes false.
                        viewModel.accountDelete(true, contract.getId());
                        return;
                    }
                    return;
                }
            default:
                kotlin.reflect.KProperty[] kPropertyArr3 = ContractsManagementFragment.delegatedProperties;
                ContractsManagementFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The additional data's int is taken as the account id, or 0 if the key is absent.
                // Deletion runs only when the secondary key is present.
                int i3 = bundle.getInt(TwoActionsBottomSheetDialog.Companion.getADDITIONAL_DATA_RESULT_KEY());
                // Only the presence of this key matters, not its value.
                if (bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    ContractsManagementViewModel viewModel = fragment3.createViewModel();
                    viewModel.accountDelete(false, i3);
                }
                return;
        }
    }
}
