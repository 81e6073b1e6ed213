package com.welvivio.domain.manager

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object GlobalEventsManager {
    /**
     * Rendezvous channel. With several collectEvents calls, each event reaches exactly one collector,
     * not all of them.
     */
    private val eventChannel = Channel<GlobalEvent>()
    private val eventFlow = eventChannel.receiveAsFlow()

    @OptIn(DelicateCoroutinesApi::class)
    fun collectEvents(collector: (GlobalEvent) -> Unit) {
        GlobalScope.launch {
            eventFlow.collect {
                collector(it)
            }
        }
    }

    // Sending suspends until the event is received, so it runs in its own coroutine
    @OptIn(DelicateCoroutinesApi::class)
    fun sendEvent(globalEvent: GlobalEvent) {
        // Each send runs in a separate coroutine, so delivery order may differ from call order.
        // With no collector, these coroutines stay suspended.
        GlobalScope.launch {
            eventChannel.send(globalEvent)
        }
    }
}
