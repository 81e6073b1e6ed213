package sections

import com.welvivio.yasnomobile.utils.HeaderItem
import com.welvivio.yasnomobile.utils.ListItem
import com.welvivio.yasnomobile.utils.ValueItem
import java.io.Serializable

/**
 * The rows for a list with section headers: a header before each run of items whose [sectionOf]
 * differs from the previous item's, then the items themselves, in order.
 */
fun <T : Serializable> List<T>.withSectionHeaders(sectionOf: (T) -> String?): MutableList<ListItem> {
    val rows = ArrayList<ListItem>()
    var first = true
    var current: String? = null
    for (item in this) {
        val section = sectionOf(item)
        if (first || section != current) {
            rows.add(HeaderItem(section))
            current = section
            first = false
        }
        rows.add(ValueItem(item))
    }
    return rows
}
