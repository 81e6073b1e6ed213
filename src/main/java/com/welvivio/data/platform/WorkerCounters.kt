package com.welvivio.data.platform

import java.util.concurrent.atomic.AtomicInteger

/**
 * Consecutive failed attempts of UpdateNotificationReceivedStatusWorker; a success resets it.
 */
internal object RequestCounter {
    val counter = AtomicInteger(0)
}

/**
 * Consecutive failed attempts of VerifyNotificationWorker; a success resets it.
 */
internal object JobCounter {
    val counter = AtomicInteger(0)
}
