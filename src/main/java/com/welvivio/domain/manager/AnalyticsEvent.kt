/*
 * Carries an event name with its parameter map and renders it as a bracketed list of key => value
 * lines.
 */
package com.welvivio.domain.manager

import java.io.Serializable

open class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any> = mapOf(),
) : Serializable {

    /**
     * Edits a copy, so this event is unchanged; the result is always a plain AnalyticsEvent, even
     * when called on a subclass.
     */
    fun modify(applyModification: (MutableMap<String, Any>) -> Unit): AnalyticsEvent {
        val map = params.toMutableMap()
        applyModification.invoke(map)
        return AnalyticsEvent(name = this.name, params = map)
    }

    override fun toString(): String {
        val prettyMap = params.entries.joinToString(separator = "\n") { (k, v) -> "$k => $v" }
        return """$name [
            |$prettyMap
            |]
            |""".trimMargin()
    }
}
