package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment

import com.welvivio.domain.models.payments.PaymentCardsData

// The one-shot events by which the view model asks the edit screen for a step that needs the
// screen itself (a dialog, the card-saving flow, leaving the screen).

/** Leave the screen without saving. */
object CloseScreen : ViewEvent()

/** Ask to confirm the removal of the auto payment. */
object ShowRemoveDialog : ViewEvent()

/** Offer the days of the month, opening on [day]. */
class ShowSelectDayDialog(val day: Int) : ViewEvent()

/** The day picked in the day dialog, to be shown and kept. */
class SelectedDay(val day: Int) : ViewEvent()

/** Offer the saved cards, with the auto payment's card as the current one. */
class ShowSavedCards(val cards: PaymentCardsData) : ViewEvent()

/** Start saving a new card through the payment module. */
object RequestSaveCard : ViewEvent()
