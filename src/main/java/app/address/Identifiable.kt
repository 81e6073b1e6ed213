package app.address

interface Identifiable<T> {
    /**
     * Implementations pick the id type. Callers receive it as Object and must cast it.
     */
    val id: T

    /**
     * An id of 0 (or an empty text id) marks the default, not yet chosen value.
     */
    fun isMissing(): Boolean = when (val value = id) {
        is Number -> value.toInt() == 0
        is String -> value.isEmpty()
        else -> value == null
    }
}
