/*
 * Checks that an event sent through the GlobalEventsManager singleton reaches a collector
 * registered with collectEvents. The collector may run asynchronously, so it hands the event back
 * through an AtomicReference and releases a latch that the test waits on.
 */
package com.welvivio.domain.manager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;

/** The update-required event reaches the listener that the app registers at start. */
public class GlobalEventsManagerTest {

    @Test
    public void aSentEventReachesTheCollector() throws InterruptedException {
        CountDownLatch received = new CountDownLatch(1);
        AtomicReference<GlobalEvent> event = new AtomicReference<>();
        GlobalEventsManager.INSTANCE.collectEvents(it -> {
            event.set(it);
            received.countDown();
            // From Java, a Kotlin lambda that returns Unit must return Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        });

        GlobalEventsManager.INSTANCE.sendEvent(UpdateRequired.INSTANCE);

        // await returns false if five seconds pass without the collector running, which fails the
        // test rather than hanging it.
        assertTrue(received.await(5, TimeUnit.SECONDS));
        assertSame(UpdateRequired.INSTANCE, event.get());
    }
}
