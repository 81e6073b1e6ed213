package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c

import com.welvivio.yasnomobile.ui.base.BaseFragment

/** The screen's base under the name it extends: the app's BaseFragment (state, event, binding, view model). */
typealias BaseMvvmFragment<State, Event, Binding, ViewModel> = BaseFragment<State, Event, Binding, ViewModel>
