package typemapper

import com.welvivio.domain.models.energy_common.EntityType

/**
 * The entity type the server names, matched by name without regard to case; an unknown one
 * counts as Account.
 */
fun String?.toEntityType(): EntityType =
    EntityType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: EntityType.Account
