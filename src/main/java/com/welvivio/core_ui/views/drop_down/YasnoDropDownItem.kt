package com.welvivio.core_ui.views.drop_down

/**
 * One entry of a drop-down: [text] names it, [tag] is the value the selection listener gets.
 */
class YasnoDropDownItem<T>(val text: String, val tag: T)
