package com.welvivio.yasnomobile.ui.connect_energy_contracts

import com.google.android.material.tabs.TabLayout
import com.welvivio.core_ui.utils.doOnTabSelected

/** The flag of a connect screen's result bundle: true when the contracts were connected. */
const val KEY_IS_SUCCESS = "KEY_IS_SUCCESS"

/** Runs [onSelected] with the index of each tab the user selects from now on. */
fun TabLayout.selectedTab(onSelected: (Int) -> Unit) = doOnTabSelected(onSelected)
