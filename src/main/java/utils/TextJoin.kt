package utils

/** The parts that are neither null nor empty, joined with ", " (e.g. the lines of an address). */
fun joinNonEmpty(vararg parts: String?): String = parts.filterNot { it.isNullOrEmpty() }.joinToString(", ")
