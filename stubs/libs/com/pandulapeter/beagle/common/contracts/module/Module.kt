/*
 * Stand-in for the debug-menu library's (io.github.pandulapeter.beagle) Module contract, which no
 * registry here serves: one entry of the debug menu, told apart by its id.
 */
package com.pandulapeter.beagle.common.contracts.module

interface Module {
    val id: String
}
