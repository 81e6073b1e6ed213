/*
 * Stand-in for the debug-menu library's (io.github.pandulapeter.beagle:log-okhttp) BeagleOkHttpLogger,
 * which no registry here serves: the network logger named in Behavior.NetworkLogBehavior. It records
 * nothing.
 */
package com.pandulapeter.beagle.logOkHttp

object BeagleOkHttpLogger
