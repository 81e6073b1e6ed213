package com.welvivio.yasnomobile.databinding

/** The payment screens' app bar (its toolbar), under the name the screens import it by. */
typealias ContentEnergyPaymentsAppbarBinding = app.binding.ToolbarBinding
