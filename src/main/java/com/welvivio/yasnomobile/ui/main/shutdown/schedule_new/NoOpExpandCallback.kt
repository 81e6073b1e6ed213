package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

/**
 * Default expand listener that ignores the expanded state.
 */
internal object NoOpExpandCallback : (Boolean) -> Unit {
    /**
     * The flag is ignored, so toggling an item has no effect beyond the adapter.
     */
    override fun invoke(isExpanded: Boolean) {}
}
