package com.welvivio.yasnomobile.ui.base

/** A screen that renders a view model's UI state: a [BaseFragment], under the name some screens import. */
typealias BaseUiStateFragment = BaseFragment<*, *, *, *>
