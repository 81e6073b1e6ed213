/*
 * How a loyalty bonus is expressed: as a percent or a value.
 */
package com.welvivio.domain.models.loyalty

enum class LoyaltyBonusType {
    Percent, Value, Unknown
}
