package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import com.welvivio.domain.models.payments.PaymentCard

/** What the cards list screen hands to [PaymentMethodsViewModel.processEvent]. */
sealed interface PaymentMethodsEvent

/** The card whose action menu was opened; the menu's later actions act on it. */
class SelectCardEvent(val card: PaymentCard) : PaymentMethodsEvent

/** Delete was picked in the selected card's menu: the deletion is to be confirmed. */
object RemoveSelectedCardEvent : PaymentMethodsEvent

/** Rename was picked in the selected card's menu: the new name is to be asked for. */
object RenameSelectedCardEvent : PaymentMethodsEvent

/** The deletion of the selected card was confirmed. */
object DeleteCardEvent : PaymentMethodsEvent

/** The selected card's new name was entered. */
class RenameCardEvent(val text: String) : PaymentMethodsEvent

/** Asks the screen to confirm the deletion of [card]. */
class ConfirmDeleteCardEvent(val card: PaymentCard) : PaymentCardsListEvent()

/** Asks the screen for a new name of [card]. */
class EnterCardNameEvent(val card: PaymentCard) : PaymentCardsListEvent()
