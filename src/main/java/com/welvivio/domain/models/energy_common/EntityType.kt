/*
 * The kind of entity: Account, AccountUnauthorized or Order.
 */
package com.welvivio.domain.models.energy_common

enum class EntityType {
    Account, AccountUnauthorized, Order
}
