package com.welvivio.domain.models.loyalty

enum class LoyaltyOfferType {
    Code, Ticket, Link, FreeLink;

    /** The names the offer-details screen gives the types. */
    companion object {
        @JvmField val PROMOCODE = Code
        @JvmField val TICKET = Ticket
        @JvmField val OFFER = Link
        @JvmField val FREE_LINK = FreeLink
    }
}
