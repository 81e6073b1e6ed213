package status

import java.time.ZonedDateTime

/**
 * Whether connecting an energy contract is open now and, when it is not, the period it is closed
 * for; ConnectAccountStatusFlowMapper builds it from the connect status.
 */
data class NavigationCallback(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val isAvailable: Boolean,
)
