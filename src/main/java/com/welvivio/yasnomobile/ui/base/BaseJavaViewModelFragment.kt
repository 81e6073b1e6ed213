package com.welvivio.yasnomobile.ui.base

/** The base of the screens whose Hilt_ base is decompiled Java: BaseFragment, under the name they import. */
typealias BaseJavaViewModelFragment<State, Event, Binding, ViewModel> = BaseFragment<State, Event, Binding, ViewModel>
