package com.welvivio.yasnomobile.ui.main.loyalty.offer_details

/** The buy button's action on the offer-details screen. */
internal typealias BuyOfferViewClickAction = BuyOfferAction

/** The free-link button's action on the offer-details screen. */
internal typealias FreeLinkClickAction = FreeLinkAction
