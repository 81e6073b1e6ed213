/*
 * Shutdown address that acts as a selectable item, with its id as the identifier, its name as the
 * title and a subtitle built from the dso and group data.
 */
package com.welvivio.domain.models.shutdown

import com.welvivio.domain.models.contract.SelectableItem

import java.io.Serializable

data class ShutdownAddress(
    val id:                     Int,
    val regionId:               Int?,
    val name:                   String,
    val group:                  Int?            = null,
    val subgroup:               Int?            = null,
    val status:                 ShutdownStatus  = ShutdownStatus.Unknown,
    val dso:                    ShutdownDso?): SelectableItem, Serializable {

    override fun getIdentifier(): Int =
        id

    override fun getTitle(): String =
        name

    /**
     * Joins the parts in order; for a dso named "X", group 3 and subgroup 2 the result is "X -
     * Група 3.2". With neither a dso nor a group it returns an empty string.
     */
    override fun getSubtitle(): String {
            val subtitle = StringBuilder()
            if (dso != null){
                subtitle.append(dso.name)
                subtitle.append(" - ")
            }
            if (group != null) {
                subtitle.append("Група ${group}")
                // The subgroup is appended only inside the group branch, so it is dropped when
                // group is null.
                subgroup?.let {
                    subtitle.append(".")
                    subtitle.append(it)
                }
            }
            return subtitle.toString()
        }
}
