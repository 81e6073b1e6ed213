package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points

import android.os.Bundle
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.DeleteAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.EditAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuAction
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionBottomSheet

// The results of the sheets the metering points screen shows, read from their bundles.

/**
 * The missing-data dialog ("save_changes_warning", an InformationBottomSheetDialog whose only
 * button answers): its confirm button saves without the data.
 */
@Suppress("UNUSED_PARAMETER")
fun ElectricityMeteringPointsViewModel.onSaveChangesWarningResult(bundle: Bundle) {
    saveCurrentMeteringPointChanges(false)
}

/**
 * A point's menu: Edit opens the point (it comes back beside the action), Delete asks for
 * confirmation first.
 */
fun ElectricityMeteringPointsViewModel.onMenuActionSelected(bundle: Bundle) {
    @Suppress("DEPRECATION")
    val action = bundle.getParcelable<MenuAction>(MenuActionBottomSheet.ARG_SELECTED_ACTION) ?: return
    @Suppress("DEPRECATION")
    val meteringPoint =
        bundle.getSerializable(MenuActionBottomSheet.RESULT_ADDITIONAL_DATA) as? ElectricityMeteringPoint ?: return
    when (action) {
        is EditAction -> selectMeteringPoint(meteringPoint)
        is DeleteAction -> requestMeteringPointDeletion(meteringPoint)
        else -> Unit
    }
}

/**
 * The delete confirmation: its secondary button (the confirm title, as MeteringPointsEventHandler
 * builds it) deletes the point chosen in the menu; the primary one dismisses.
 */
fun ElectricityMeteringPointsViewModel.onDeleteConfirmationResult(bundle: Bundle) {
    onDeleteConfirmed(bundle.containsKey(TwoActionsBottomSheetDialog.SECONDARY_RESULT_KEY))
}
