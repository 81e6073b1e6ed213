package com.welvivio.domain.models.loyalty

enum class LoyaltyOfferType {
    Code, Ticket, Link, FreeLink
}
