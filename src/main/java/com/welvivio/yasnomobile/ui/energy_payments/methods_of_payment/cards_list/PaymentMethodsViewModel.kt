/*
 * Backs the screen that lists saved payment cards: at creation and after save, delete or rename
 * requests it combines the payee id and the card list into one LoadedData, stores it in the
 * SavedStateHandle and emits it as state. Each server request first shows Loading, then reports
 * its outcome as a single event and reloads the list. The screen reports the selected card through
 * processEvent, and later delete and rename actions read that card back from the saved state, so a
 * selection must come before them.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cards.DeleteCardUseCase
import cards.LoadPayeeIdUseCase
import cards.SaveCardUseCase
import cards.UpdateCardUseCase
import com.welvivio.domain.exceptions.ResourceException
import com.welvivio.domain.models.payments.PaymentCard
import com.welvivio.yasnomobile.ui.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import cards.LoadPaymentCardsUseCase

/**
 * Starts in Idle; the load launched in init replaces that with Loading.
 */
class PaymentMethodsViewModel(
    private val savedState: SavedStateHandle,
    private val loadPaymentCardsData: LoadPaymentCardsUseCase,
    private val loadPayeeId: LoadPayeeIdUseCase,
    private val saveCard: SaveCardUseCase,
    private val deleteCard: DeleteCardUseCase,
    private val updateCard: UpdateCardUseCase,
) : BaseViewModel<PaymentMethodsUiState, PaymentCardsListEvent>(initialState = PaymentMethodsUiState.Idle) {


    init {
        viewModelScope.launch {
            loadCards()
        }
    }

    private suspend fun loadCards() {
        // combine emits only once both sources have emitted, pairing their latest values;
        // firstOrNull below takes the first pair and cancels collection.
        combine(
           loadPayeeId.getPayeeIdForCardSaving(),
           loadPaymentCardsData.invoke(),
        ) { easyPayment, savedPaymentCards ->
            PaymentMethodsUiState.LoadedData(savedPaymentCards, easyPayment.payeeId)
        }
            .onStart {
                // Loading is emitted before either source is collected, so every reload shows a
                // loading state first.
                emitState(PaymentMethodsUiState.Loading)
            }
            .catch {
                // A failure in either source ends the combined flow without a value, so
                // firstOrNull returns null and the let block below is skipped.
                sendSingleEvent(
                    ShowCommonErrorEvent(
                        it.message ?: "",
                    )
                )
            }
            .firstOrNull()
            ?.let {
                // The loaded data is kept under the list key, where the screen can read it through
                // savedStateHandle.
                savedState[SAVED_STATE_PAYMENT_CARDS_LIST] = it
                // The state comes from what the saved state returns for the key, falling back to
                // an empty LoadedData when nothing is stored.
                viewModelScope.launch {
                    val data =
                        savedState.get<PaymentMethodsUiState.LoadedData?>(
                            SAVED_STATE_PAYMENT_CARDS_LIST
                        ) ?: PaymentMethodsUiState.LoadedData()

                    emitState(data)
                }
            }
    }

    /**
     * Only ResourceException becomes a failed DeletedCardsEvent, carrying its message or an empty
     * string.
     */
    fun deleteCardOnServer(cardId: Int) {
        viewModelScope.launch {
            try {
                deleteCard
                    .deleteCard(cardId)
                sendSingleEvent(DeletedCardsEvent(true, ""))
            } catch (e: ResourceException) {
                sendSingleEvent(DeletedCardsEvent(false, e.message ?: ""))
            }
            // Runs after a success or a handled failure, so the list is refreshed from the server
            // either way.
            loadCards()
        }
    }

    // The payment module's bill may lack the mask or the token; they are sent empty then.
    @JvmName("saveCardOnServerNullable")
    fun saveCardOnServer(cardMask: String?, cardToken: String?) =
        saveCardOnServer(cardMask.orEmpty(), cardToken.orEmpty())

    // The saved state, where the screen reads the last loaded cards and payee id.
    val savedStateHandle: SavedStateHandle get() = savedState

    /**
     * Loading shows while the save flow is collected; each value it emits sends CloseEvent and
     * reloads, so two values would reload twice.
     */
    fun saveCardOnServer(cardMask: String, cardToken: String) {
        viewModelScope.launch {
            saveCard
                .saveCard(cardMask, cardToken)
                .onStart {
                    emitState(PaymentMethodsUiState.Loading)
                }
                .catch {
                    sendSingleEvent(ShowCommonErrorEvent(it.message ?: ""))
                    loadCards()
                }
                .collect { resultInfo ->
                    sendSingleEvent(CloseEvent.INSTANCE)
                    // Reload runs for collected values; on error it runs after the error event is
                    // sent.
                    loadCards()
                }
        }
    }

    fun updateCardOnServer(cardId: Int, cardName: String) {
        viewModelScope.launch {
            updateCard
                .updateCard(cardId, cardName)
                .onStart {
                    emitState(PaymentMethodsUiState.Loading)
                }
                .catch {
                    // A failed rename still reloads, which emits Loading again and then the fresh
                    // list.
                    sendSingleEvent(RenamedCardsEvent(false, it.message ?: ""))
                    loadCards()
                }
                .collect {
                    sendSingleEvent(RenamedCardsEvent(true, ""))
                    loadCards()
                }
        }
    }

    /** The card whose action menu was opened last; kept in the saved state. */
    private var selectedCard: PaymentCard?
        get() = savedState.get<PaymentCard>(SAVED_STATE_SELECTED_CARD)
        set(value) {
            // Assigning null stores null under the key, so the getter returns null and the actions
            // in processEvent do nothing.
            savedState[SAVED_STATE_SELECTED_CARD] = value
        }

    /**
     * The screen reports the card whose menu it opened, then only the kind of each later action;
     * the actions act on that selected card, and do nothing when no card was selected.
     */
    fun processEvent(event: PaymentMethodsEvent) {
        when (event) {
            is SelectCardEvent -> selectedCard = event.card
            RemoveSelectedCardEvent -> selectedCard?.let { card ->
                viewModelScope.launch { sendSingleEvent(ConfirmDeleteCardEvent(card)) }
            }
            RenameSelectedCardEvent -> selectedCard?.let { card ->
                viewModelScope.launch { sendSingleEvent(EnterCardNameEvent(card)) }
            }
            // The selection is not cleared after a delete, so the key keeps the removed card until
            // another SelectCardEvent arrives.
            DeleteCardEvent -> selectedCard?.let { card -> deleteCardOnServer(card.id) }
            is RenameCardEvent -> selectedCard?.let { card -> updateCardOnServer(card.id, event.text) }
        }
    }

    /**
     * Both values share one SavedStateHandle, so the two keys must stay distinct.
     */
    private companion object {
        const val SAVED_STATE_PAYMENT_CARDS_LIST = "SAVED_STATE_PAYMENT_CARDS_LIST"
        const val SAVED_STATE_SELECTED_CARD = "SAVED_STATE_SELECTED_CARD"
    }
}
