package com.welvivio.core_ui.views.binding.internal

import e3.a_2

/**
 * Shared no-op callback, so callers needing no binding action reuse one instance.
 */
internal object EmptyVbCallback : (a_2) -> Unit {

    override fun invoke(binding: a_2) {}
}
