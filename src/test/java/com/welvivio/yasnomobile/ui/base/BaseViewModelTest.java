/*
 * Checks, on a minimal string-typed subclass, that a one-shot event goes to the first collector
 * and is then gone, while the state set before it stays readable. Each suspend call is made from
 * Java through runBlocking with an explicit continuation. The second read uses withTimeoutOrNull,
 * so the absence of a further event shows up as null after 200 ms instead of a hang.
 */
package com.welvivio.yasnomobile.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class BaseViewModelTest {

    /**
     * String type arguments let plain strings serve as both state and event, with "idle" as the
     * initial state.
     */
    private static final class ScreenViewModel extends BaseViewModel<String, String> {
        ScreenViewModel() {
            super("idle");
        }
    }

    /** Screens rely on a one-shot event (an error, a navigation) being handled once, while the state stays. */
    @Test
    public void singleEventIsConsumedOnceWhileTheStateIsKept() throws InterruptedException {
        ScreenViewModel viewModel = new ScreenViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.emitState("loaded", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.sendSingleEvent("show_error", c));

        // withTimeout throws when the second runs out, so a first event that never arrives fails
        // the test.
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TimeoutKt.withTimeout(1_000L, (s, c2) -> FlowKt.first(viewModel.singleEventFlow, c2), c));
        Object second = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TimeoutKt.withTimeoutOrNull(200L, (s, c2) -> FlowKt.first(viewModel.singleEventFlow, c2), c));

        assertEquals("show_error", first);
        assertNull(second);
        // The state still holds its last emitted value after the event has been consumed.
        assertEquals("loaded", viewModel.stateReadOnly.getValue());
    }
}
