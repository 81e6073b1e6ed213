/*
 * Two constants, in order: Shop ordinal 0, Purchased ordinal 1.
 */
package com.welvivio.domain.use_case.loyalty

enum class LoyaltySelectionType {
    Shop, Purchased
}
