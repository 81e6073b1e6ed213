/*
 * Keeps one app-wide event channel and a flow read from it, both static. Each of the two entry
 * points launches a coroutine on the same dispatcher: collect gives its body the caller's
 * callback, and send gives its body the shared RefreshSignal instance.
 */
package com.welvivio.domain.manager;

import callbacks.Callback;

import coroutinesupport.ServiceTypeMapper;

import kotlinx.coroutines.s1_2;
import kotlinx.coroutines.x0_2;
import kotlinx.coroutines.channels.b_2;
import kotlinx.coroutines.flow.d_2;

import runtime.RuntimeUtils;

public abstract class GlobalEventsManager {
    public static final b_2 eventChannel = ServiceTypeMapper.createChannel(-2, null, 6);
    /**
     * Built from eventChannel, so it must be declared after it, because static fields initialize
     * in textual order.
     */
    public static final d_2 eventFlow = ServiceTypeMapper.receiveAsFlow(eventChannel);

    public static void collect(Callback onEvent) {
        RuntimeUtils.launch(x0_2.c, null, null, new GlobalEventsManager$collect$1(onEvent, null), 3);
    }

    public static s1_2 send() {
        RefreshSignal refreshSignal = RefreshSignal.instance;
        // Returns the handle that launch gives back, which collect does not return.
        return RuntimeUtils.launch(x0_2.c, null, null, new GlobalEventsManager$send$1(refreshSignal, null), 3);
    }
}
