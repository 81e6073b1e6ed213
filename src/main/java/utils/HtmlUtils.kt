package utils

/** HTML texts of the backend as styled text (see [formatting.HtmlUtils]). */
typealias HtmlUtils = formatting.HtmlUtils
