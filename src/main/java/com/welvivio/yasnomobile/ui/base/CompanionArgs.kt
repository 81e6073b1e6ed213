package com.welvivio.yasnomobile.ui.base

/**
 * The shared base of the screens' companion objects; [id] tells the screen and [variant] its
 * kind, as the shrinker numbered them.
 */
open class CompanionArgs(val id: Int = 0, val variant: Int = 0)
