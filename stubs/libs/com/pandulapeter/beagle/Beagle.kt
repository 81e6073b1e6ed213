/*
 * Stand-in for the debug-menu library io.github.pandulapeter.beagle (ui-drawer), which no registry
 * here serves. Beagle keeps the configuration it was initialised with and the menu's modules in a
 * list; it draws no drawer.
 */
package com.pandulapeter.beagle

import android.app.Application
import com.pandulapeter.beagle.common.configuration.Appearance
import com.pandulapeter.beagle.common.configuration.Behavior
import com.pandulapeter.beagle.common.contracts.module.Module

object Beagle {
    var appearance: Appearance = Appearance()
        private set
    var behavior: Behavior = Behavior()
        private set
    private val moduleList = mutableListOf<Module>()
    val modules: List<Module> get() = moduleList

    fun initialize(application: Application, appearance: Appearance = Appearance(), behavior: Behavior = Behavior()): Boolean {
        this.appearance = appearance
        this.behavior = behavior
        return true
    }

    /** Replaces the menu's modules with these, in this order. */
    fun set(vararg modules: Module) {
        moduleList.clear()
        moduleList.addAll(modules)
    }
}
