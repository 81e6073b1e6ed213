package com.welvivio.yasnomobile.ui.account

import com.welvivio.core_ui.views.YasnoSwitchToggle

/** Sets the switch's listener for user changes (the account settings loyalty switch). */
fun YasnoSwitchToggle.setOnCheckedListener(listener: (Boolean) -> Unit) {
    onCheckedListener = listener
}
