/*
 * A card view's contract: a settable click callback, plus title, subtitle and enabled setters.
 */
package com.welvivio.core_ui.views

interface CardViewContract {
    var onCardClick: () -> Unit

    fun setEnabled(enabled: Boolean)

    fun setSubtitle(subtitle: String)

    fun setSubtitleSingleLine(enabled: Boolean)

    fun setTitle(title: String)
}
