/*
 * The statuses an order can have, from Draft through Connected, Rejected or CanceledByUser.
 */
package com.welvivio.domain.models.energy_common

enum class OrderStatus {
    NotSelected, Draft, New, UnderCrmConsideration, CheckDocuments, OpeningAccount, Approved, ApprovedPartially, Connected, Rejected, CanceledByUser
}
