package com.welvivio.yasnomobile.ui.account

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.welvivio.yasnomobile.ui.base.BaseFragment
import com.welvivio.yasnomobile.ui.base.BaseViewModel

/**
 * Base of the account settings screen: a BaseFragment on [layoutId] whose view model is the one
 * the screen's createViewModel() hands out.
 */
abstract class BaseDropDownElementsFragment<State, Event, Binding : ViewBinding, ViewModel : BaseViewModel<State, Event>>(
    @LayoutRes layoutId: Int,
) : BaseFragment<State, Event, Binding, ViewModel>(layoutId) {

    abstract override fun createViewModel(): ViewModel

    override val viewModel: ViewModel
        get() = createViewModel()
}
