package com.welvivio.yasnomobile.utils

import java.io.Serializable

/**
 * The rows of a list with section headers: a header or a value. Sealed, so a `when` over the
 * rows needs no else branch.
 */
sealed class ListItem

/** A section header. Equality and hash depend on title alone. */
class HeaderItem(@JvmField val title: String?) : ListItem() {
    override fun equals(other: Any?): Boolean = this === other || (other is HeaderItem && title == other.title)

    override fun hashCode(): Int = title!!.hashCode()

    override fun toString(): String = "Header(title=$title)"
}

/** A row holding one value. Equality and hash depend on value alone. */
class ValueItem(@JvmField val value: Serializable) : ListItem() {
    override fun equals(other: Any?): Boolean = this === other || (other is ValueItem && value == other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Item(value=$value)"
}
