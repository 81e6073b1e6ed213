package listeners

import android.view.View
import com.welvivio.domain.models.shutdown.TableSlotState

/**
 * A tap on one hour slot of the schedule: the tapped view, the slot's state and the adapter's
 * showPlannedTomorrow flag, as ShutdownSlotClickListener passes them to HourScheduleAdapter's owner.
 */
typealias SlotListener = (view: View, slot: TableSlotState, isFirstColumn: Boolean) -> Unit
