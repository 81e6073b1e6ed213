package com.welvivio.core_ui.utils

import kotlinx.coroutines.channels.SendChannel

/**
 * [SendChannel.trySend] for Java callers, which cannot name it (its JVM name is mangled); an
 * element the channel refuses is dropped.
 */
fun <E> trySendDropping(channel: SendChannel<E>, element: E) {
    channel.trySend(element)
}
