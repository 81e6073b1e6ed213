package feeitems

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * A recalculation of an earlier month carried in a fee.
 */
data class Correction(
    val date: ZonedDateTime?,
    val amount: Double,
) : Serializable
