package com.welvivio.yasnomobile.utils

import java.io.Serializable

/**
 * The rows of a list with section headers: a header or a value. Sealed, so a `when` over the
 * rows needs no else branch.
 */
sealed class ListItem

/**
 * The same rows as the balance history adapter names them: a [Group.Header] or a [Group.Item]
 * holding a value. [HeaderItem] and [ValueItem] are their only kinds.
 */
sealed class Group : ListItem() {
    sealed class Header(@JvmField val title: String?) : Group()

    sealed class Item<out T : Serializable>(@JvmField val value: T) : Group()
}

/** A section header. Equality and hash depend on title alone. */
class HeaderItem(title: String?) : Group.Header(title) {
    override fun equals(other: Any?): Boolean = this === other || (other is HeaderItem && title == other.title)

    override fun hashCode(): Int = title?.hashCode() ?: 0

    override fun toString(): String = "Header(title=$title)"
}

/** A row holding one value. Equality and hash depend on value alone. */
class ValueItem(value: Serializable) : Group.Item<Serializable>(value) {
    override fun equals(other: Any?): Boolean = this === other || (other is ValueItem && value == other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Item(value=$value)"
}
