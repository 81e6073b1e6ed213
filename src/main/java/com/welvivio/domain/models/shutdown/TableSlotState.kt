/*
 * Serializable closed set of cell states, either one SlotState or two.
 */
package com.welvivio.domain.models.shutdown

import java.io.Serializable

sealed class TableSlotState : Serializable {
    /**
     * A single state that covers the whole cell.
     */
    data class Full(val value: SlotState) : TableSlotState()
    /**
     * Two separate states, one for each part of the cell.
     */
    data class Parts(val first: SlotState, val second: SlotState) : TableSlotState()
}
