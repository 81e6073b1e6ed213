package typemapper

import com.welvivio.domain.models.ReadingType

/**
 * The kind of a balance entry, by the reading type the server names (case ignored); an unknown
 * name counts as a payment.
 */
fun String?.toBalanceType(): ReadingType =
    ReadingType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: ReadingType.Payment
