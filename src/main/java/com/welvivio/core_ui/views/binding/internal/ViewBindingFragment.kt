package com.welvivio.core_ui.views.binding.internal

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welvivio.core_ui.views.binding.viewBindingFragment as bindingFragment
import kotlin.properties.ReadOnlyProperty

/** The binding delegate under the package some screens import it from; see the binding package. */
inline fun <F : Fragment, reified T : ViewBinding> Fragment.viewBindingFragment(): ReadOnlyProperty<F, T> =
    bindingFragment<F, T>()
