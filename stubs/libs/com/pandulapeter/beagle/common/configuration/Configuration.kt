/*
 * Stand-in for the debug-menu library's (io.github.pandulapeter.beagle) Appearance and Behavior
 * configuration, which no registry here serves: plain holders of the settings App passes in.
 */
package com.pandulapeter.beagle.common.configuration

class Appearance

class Behavior(val networkLogBehavior: NetworkLogBehavior = NetworkLogBehavior()) {
    /** The network loggers whose calls the network log module lists. */
    class NetworkLogBehavior(val networkLoggers: List<Any> = emptyList())
}
