package com.welvivio.yasnomobile.utils

/**
 * A share already multiplied by 100, as a whole percent; the fraction is dropped and NaN (a share
 * of nothing) gives 0.
 */
fun Double.toPercent(): Int = toInt()

/**
 * A share already multiplied by 100, rounded half up to a whole percent; NaN gives 0.
 */
fun Double.roundPercent(): Int = Math.round(this).toInt()
