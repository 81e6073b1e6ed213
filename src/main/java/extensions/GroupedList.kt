package extensions

import com.welvivio.yasnomobile.utils.Group
import sections.withSectionHeaders
import java.io.Serializable

/**
 * The rows of a list grouped by [groupOf]: a header before each run of items of another group,
 * then the items, in order (the rows of sections.withSectionHeaders, as the adapters of Group take them).
 */
fun <T : Serializable> List<T>.toGroupedList(groupOf: (T) -> String?): List<Group> =
    withSectionHeaders(groupOf).map { it as Group }
