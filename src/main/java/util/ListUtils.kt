package util

/**
 * A copy of list whose item at index is replaced by what replacer makes of it; every other item
 * stays in place. An index outside the list leaves the copy equal to the list.
 */
fun <T> replaceAt(list: List<T>, index: Int, replacer: (T) -> T): List<T> =
    list.mapIndexed { i, item -> if (i == index) replacer(item) else item }
