/*
 * Groups cards with the id of the current one, and resolves that id against the list on every
 * access.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable

data class PaymentCardsData(
    val currentCardId: Int?,
    val cards: List<PaymentCard>
) : Serializable {
    fun getCardById(cardId: Int): PaymentCard? = cards.find { it.id == cardId }

    /**
     * Null when currentCardId is null or matches no card; with duplicate ids, the first matching
     * card wins.
     */
    val currentCard get() = currentCardId?.let { getCardById(it) }
    val currentCardMaskLastNumbers get() = currentCard?.cardMaskLastNumbers
}
