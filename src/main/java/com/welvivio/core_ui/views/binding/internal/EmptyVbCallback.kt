/*
 * A shared no-op callback for code that requires a ViewBinding callback.
 */
package com.welvivio.core_ui.views.binding.internal

import androidx.viewbinding.ViewBinding

internal object EmptyVbCallback : (ViewBinding) -> Unit {

    override fun invoke(binding: ViewBinding) {}
}
