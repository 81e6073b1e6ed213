package com.welvivio.core_ui.views

/**
 * SpacingItemDecoration by the names of its two spacings, in pixels (the Java constructor takes
 * no named arguments).
 */
fun SpacingItemDecoration(horizontal: Int, vertical: Int, vararg unused: Unit): SpacingItemDecoration =
    SpacingItemDecoration(horizontal, vertical)
