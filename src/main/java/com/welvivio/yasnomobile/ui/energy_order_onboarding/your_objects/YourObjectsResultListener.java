/*
 * Handles fragment results for the your-objects screen, with the type tag choosing between two
 * flows. For an action-menu result it reads the chosen metering point and action. Edit goes to the
 * view model's edit call, and Delete opens a two-action confirmation sheet that carries the same
 * point as additional data. For the confirmation result it reads a point back and, only if the
 * secondary-button key is present, launches deletion on the IO dispatcher in the view model's
 * scope. Both flows read the point through a helper from API 33 onward, or through getSerializable
 * on earlier versions.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j1_2;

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
import oa.y0_2;

public final class YourObjectsResultListener implements j1_2 {
    // 0 handles the delete confirmation dialog result, any other value the action menu result
    public final int type;
    public final YourObjectsFragment fragment;

    public YourObjectsResultListener(YourObjectsFragment yourObjectsFragment, int i) {
        this.type = i;
        this.fragment = yourObjectsFragment;
    }

    @Override // androidx.fragment.app.j1_2
    public final void d(Bundle bundle, String str) {
        ElectricityMeteringPoint electricityMeteringPoint;
        YourObjectsFragment yourObjectsFragment = this.fragment;
        switch (this.type) {
            case 0:
                kotlin.reflect.KProperty[] delegatedProperties = YourObjectsFragment.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(yourObjectsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                String dialogDataKey = TwoActionsBottomSheetDialog.Companion.getAdditionalDataKey();
                // On older APIs, any serialized value that is not an ElectricityMeteringPoint is
                // treated as null, so the branch below does nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    electricityMeteringPoint = (ElectricityMeteringPoint) BundleUtils.getElectricityMeteringPoint(bundle, dialogDataKey);
                } else {
                    Serializable serializable = bundle.getSerializable(dialogDataKey);
                    if (!(serializable instanceof ElectricityMeteringPoint)) {
                        serializable = null;
                    }
                    electricityMeteringPoint = (ElectricityMeteringPoint) serializable;
                }
                // Deletion needs both a point and the secondary result key; the sheet built below
                // uses its secondary button for the confirm text, so a dismissal deletes nothing.
                if (electricityMeteringPoint != null && bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY)) {
                    YourObjectsViewModel createViewModel = yourObjectsFragment.createViewModel();
                    // Deletion runs on Dispatchers.IO inside the view model's scope, so it is tied
                    // to the view model's lifetime rather than this callback.
                    y0_2.Q(androidx.lifecycle.ViewModelKt.getViewModelScope(createViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new YourObjectsViewModel$deleteMeteringPoint$1(createViewModel, electricityMeteringPoint, null), 2);
                    return;
                }
                return;
            default:
                kotlin.reflect.KProperty[] delegatedProperties2 = YourObjectsFragment.DELEGATED_PROPERTIES;
                Intrinsics.checkNotNullParameter(yourObjectsFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                MenuActionBottomSheet.Companion.getClass();
                String additionalDataKey = MenuActionBottomSheet.RESULT_ADDITIONAL_DATA;
                ElectricityMeteringPoint electricityMeteringPoint2;
                if (Build.VERSION.SDK_INT >= 33) {
                    electricityMeteringPoint2 = (ElectricityMeteringPoint) BundleUtils.getElectricityMeteringPoint(bundle, additionalDataKey);
                } else {
                    Serializable serializable2 = bundle.getSerializable(additionalDataKey);
                    if (!(serializable2 instanceof ElectricityMeteringPoint)) {
                        serializable2 = null;
                    }
                    electricityMeteringPoint2 = (ElectricityMeteringPoint) serializable2;
                }
                // Without a metering point the menu result is ignored, whatever action was picked.
                if (electricityMeteringPoint2 != null) {
                    String selectedActionKey = MenuActionBottomSheet.ARG_SELECTED_ACTION;
                    // The selected action is read as a Parcelable, through a version-specific
                    // lookup from API 33 onward and through getParcelable before that.
                    MenuAction menuAction = (MenuAction) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) androidx.activity.t_2.m(bundle, selectedActionKey) : bundle.getParcelable(selectedActionKey));
                    // Any action other than DeleteAction or EditAction is ignored.
                    if (!(menuAction instanceof DeleteAction)) {
                        if (menuAction instanceof EditAction) {
                            yourObjectsFragment.createViewModel().editMeteringPoint(electricityMeteringPoint2);
                            return;
                        }
                        return;
                    }
                    // The builder gets the dialog's request key, which identifies the confirmation
                    // result when it comes back.
                    TwoActionsDialogBuilder twoActionsDialogBuilder = new TwoActionsDialogBuilder(TwoActionsBottomSheetDialog.Companion.getRequestKey());
                    // The title embeds the point's name through a placeholder in the string
                    // resource.
                    String string = yourObjectsFragment.getString(R.string.metering_point_edit_delete_dialog_title, electricityMeteringPoint2.getName());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    twoActionsDialogBuilder.title = string;
                    String string2 = yourObjectsFragment.getString(R.string.metering_point_edit_delete_dialog_dismiss_button_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    twoActionsDialogBuilder.primaryButtonTitle = string2;
                    String string3 = yourObjectsFragment.getString(R.string.metering_point_edit_delete_dialog_confirm_button_title);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    twoActionsDialogBuilder.secondaryButtonTitle = string3;
                    // The point is attached as additionalData; the type 0 branch looks for a point
                    // under the dialog's additional-data key.
                    twoActionsDialogBuilder.additionalData = electricityMeteringPoint2;
                    androidx.fragment.app.t_2 build = twoActionsDialogBuilder.build();
                    FragmentManager childFragmentManager = yourObjectsFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The sheet is shown on the child fragment manager, tagged with the dialog's
                    // class name.
                    build.s(childFragmentManager, TwoActionsBottomSheetDialog.CLASS_NAME);
                    return;
                }
                return;
        }
    }
}
