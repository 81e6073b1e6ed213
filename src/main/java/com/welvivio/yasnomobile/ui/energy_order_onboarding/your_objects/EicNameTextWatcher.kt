package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects

/** The name the add/edit screen gives its EIC (type 0) and name (type 1) field watcher. */
typealias EicNameTextWatcher = FieldTextWatcher
