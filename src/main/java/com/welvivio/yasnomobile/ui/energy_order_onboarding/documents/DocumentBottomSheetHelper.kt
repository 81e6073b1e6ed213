package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents

/**
 * Companion of several bottom sheets that the shrinker merged into one class; [kind] names the
 * sheet an instance stands for (6: the metering points' find-locality sheet).
 */
class DocumentBottomSheetHelper(val kind: Int, marker: Int) {

    /**
     * The key under which the sheet hands its result to its parent fragment: the sheet's class
     * simple name, as FindLocalityBottomSheetDialog.requestKey.
     */
    fun getRequestKey(): String = "FindLocalityBottomSheetDialog"
}
