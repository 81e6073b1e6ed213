package com.welvivio.core_ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time this owner reaches [state] and cancels it when the owner drops below it.
 */
fun LifecycleOwner.launchAndRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(state, block) }

/** As above, on the fragment's view lifecycle while it has a view, else on the fragment's own. */
fun Fragment.launchAndRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    (if (view != null) viewLifecycleOwner else this as LifecycleOwner).launchAndRepeatOnLifecycle(state, block)
