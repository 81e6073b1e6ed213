package com.welvivio.domain.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object GlobalEventsManager {
    /**
     * Rendezvous channel. With several collect calls, each event reaches exactly one collector,
     * not all of them.
     */
    private val eventChannel = Channel<GlobalEvent>()
    private val eventFlow = eventChannel.receiveAsFlow()

    fun collect(scope: CoroutineScope, collector: (GlobalEvent) -> Unit) {
        scope.launch {
            eventFlow.collect {
                collector(it)
            }
        }
    }

    // Sending suspends until the event is received, so it runs in its own coroutine
    @OptIn(DelicateCoroutinesApi::class)
    fun send(globalEvent: GlobalEvent) {
        // Each send runs in a separate coroutine, so delivery order may differ from call order.
        // With no collector, these coroutines stay suspended.
        GlobalScope.launch {
            eventChannel.send(globalEvent)
        }
    }
}
