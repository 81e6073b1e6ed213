/*
 * Handles three fragment results for ElectricityMeteringPointsFragment, chosen by kind. Kind 0
 * takes an action-menu choice for a metering point: delete opens a confirmation bottom sheet, edit
 * starts editing in the view model, and anything else cancels editing. Kind 1 reads that sheet's
 * answer and deletes the point on Dispatchers.IO only when the secondary result is present. Any
 * other kind saves the current changes on Dispatchers.IO without reading the bundle.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsDialogBuilder;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.EditAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.BundleUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import reflect.DelegatedProperty;

public final class MeteringPointResultListener implements FragmentResultListener {
    // Selects which fragment result this listener handles.
    public final int kind;
    /**
     * Provides strings, the child fragment manager for the dialog, and the view model through
     * createViewModel.
     */
    public final ElectricityMeteringPointsFragment fragment;

    public MeteringPointResultListener(ElectricityMeteringPointsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void d(Bundle bundle, String requestKey) {
        int kind = this.kind;
        ElectricityMeteringPointsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    DelegatedProperty[] properties = ElectricityMeteringPointsFragment.DELEGATED_PROPERTIES;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    MenuActionBottomSheet.DEFAULTS.getClass();
                    String dataKey = MenuActionBottomSheet.RESULT_ADDITIONAL_DATA;
                    // API 33 and later read the point through a helper. Older versions use
                    // getSerializable and an instanceof filter.
                    int sdk = Build.VERSION.SDK_INT;
                    Serializable serializable;
                    if (sdk >= 33) {
                        serializable = BundleUtils.getElectricityMeteringPoint(bundle, dataKey);
                    } else {
                        Serializable rawSerializable = bundle.getSerializable(dataKey);
                        // A value of another type becomes null instead of throwing, and is then
                        // ignored.
                        serializable = (ElectricityMeteringPoint) (!(rawSerializable instanceof ElectricityMeteringPoint)
                                ? null : rawSerializable);
                    }
                    ElectricityMeteringPoint electricityMeteringPoint = (ElectricityMeteringPoint) serializable;
                    // Without a metering point in the bundle the result is dropped.
                    if (electricityMeteringPoint != null) {
                        String key = MenuActionBottomSheet.ARG_SELECTED_ACTION;
                        // A stored value that is not a MenuAction throws ClassCastException here.
                        // A null action reaches the cancel branch below.
                        MenuAction menuAction = (MenuAction) (sdk >= 33
                                ? (Parcelable) androidx.activity.t_2.m(bundle, key) : bundle.getParcelable(key));
                        if (menuAction instanceof DeleteAction) {
                            // Kind 1 decodes this dialog's answer from
                            // TwoActionsBottomSheetDialog's result key.
                            TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.Companion.getRequestKey());
                            String string = fragment.getString(R.string.metering_point_edit_delete_dialog_title,
                                    electricityMeteringPoint.getName());
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            twoActionsDialogBuilder.title = string;
                            // The dismiss text goes on the primary button and the confirm text on
                            // the secondary one, which is why kind 1 deletes only on the secondary
                            // result.
                            String string2 = fragment.getString(R.string.metering_point_edit_delete_dialog_dismiss_button_title);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            twoActionsDialogBuilder.primaryButtonTitle = string2;
                            String string3 = fragment.getString(R.string.metering_point_edit_delete_dialog_confirm_button_title);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            twoActionsDialogBuilder.secondaryButtonTitle = string3;
                            // Kind 1 expects a metering point under the result key; this is the
                            // point the user chose to delete.
                            twoActionsDialogBuilder.additionalData = electricityMeteringPoint;
                            DialogFragment build = twoActionsDialogBuilder.build();
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                            // Shown in the fragment's child fragment manager, tagged with the
                            // dialog's class name.
                            build.show(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME);
                        } else {
                            boolean z = menuAction instanceof EditAction;
                            // The view model is obtained again for each result instead of being
                            // kept in this listener.
                            ElectricityMeteringPointsViewModel viewModel = fragment.createViewModel();
                            if (z) {
                                viewModel.editMeteringPoint(electricityMeteringPoint);
                            } else {
                                // Unlike delete and save, no dispatcher is passed here, so
                                // cancelling runs in the view model scope's own context.
                                Intrinsics.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new ElectricityMeteringPointsViewModel$cancelEditingMeteringPoint$1(viewModel, null),
                                        3);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    DelegatedProperty[] properties = ElectricityMeteringPointsFragment.DELEGATED_PROPERTIES;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                    String resultKey = TwoActionsBottomSheetDialog.Companion.getResultKey();
                    Serializable serializable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = BundleUtils.getElectricityMeteringPoint(bundle, resultKey);
                    } else {
                        Serializable rawSerializable = bundle.getSerializable(resultKey);
                        serializable = (ElectricityMeteringPoint) (!(rawSerializable instanceof ElectricityMeteringPoint)
                                ? null : rawSerializable);
                    }
                    ElectricityMeteringPoint electricityMeteringPoint = (ElectricityMeteringPoint) serializable;
                    // Deletion needs both a decoded point and the secondary result key, so tapping
                    // the dismiss button leaves the point in place.
                    if (electricityMeteringPoint != null && bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                        ElectricityMeteringPointsViewModel viewModel = fragment.createViewModel();
                        // Launched in viewModelScope on Dispatchers.IO, so it is cancelled if the
                        // view model is cleared.
                        Intrinsics.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null,
                                new ElectricityMeteringPointsViewModel$deleteMeteringPoint$1(viewModel, electricityMeteringPoint, null), 2);
                    }
                    return;
                }
            default:
                {
                    DelegatedProperty[] properties = ElectricityMeteringPointsFragment.DELEGATED_PROPERTIES;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                    // The bundle is only null-checked and never read, so any result delivered here
                    // triggers a save.
                    Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                    ElectricityMeteringPointsViewModel viewModel = fragment.createViewModel();
                    Intrinsics.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null,
                            new ElectricityMeteringPointsViewModel$saveCurrentMeteringPointChanges$1(viewModel, false, null),
                            2);
                    return;
                }
        }
    }
}
