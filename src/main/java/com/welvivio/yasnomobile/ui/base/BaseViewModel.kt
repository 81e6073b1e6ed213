package com.welvivio.yasnomobile.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Holds screen state and two one-shot streams, one for events and one for error banners.
 */
abstract class BaseViewModel<State, Event>(initialState: State) : ViewModel() {
	@JvmField
	var statisticsUseCase: ServiceErrorBannerUseCase? = null
	@JvmField
	val stateFlow: MutableStateFlow<State> = MutableStateFlow(initialState)
	// Both fields point to the same flow object.
	@JvmField
	val stateReadOnly: StateFlow<State> = this.stateFlow
	// A channel hands each element to a single receiver, so an event is consumed once rather
	// than replayed like the state.
	@JvmField
	val eventChannel: Channel<Event> = Channel(Channel.BUFFERED)
	@JvmField
	val singleEventFlow: Flow<Event> = eventChannel.receiveAsFlow().onEach { SingleEventLogger()(it) }
	// The events as the screens collect them: the same one-shot stream as singleEventFlow.
	val singleEventReadOnly: Flow<Event> get() = singleEventFlow
	@JvmField
	val bannerChannel: Channel<ShowServiceErrorBanner> = Channel(Channel.BUFFERED)
	@JvmField
	val bannerFlow: Flow<ShowServiceErrorBanner> = bannerChannel.receiveAsFlow()

	suspend fun emitState(newState: State) {
		this.stateFlow.emit(newState)
	}

	/**
	 * Suspends while the channel's buffer is full, and returns once the event is sent.
	 */
	suspend fun sendSingleEvent(event: Event) {
		this.eventChannel.send(event)
	}

}
