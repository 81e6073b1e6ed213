package com.welvivio.domain.manager

/**
 * Singleton; equals is identity, so compare against the object itself.
 */
object UpdateRequired : GlobalEvent()
