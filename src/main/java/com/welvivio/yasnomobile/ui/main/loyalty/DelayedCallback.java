/*
 * A Runnable wrapper for posting a Kotlin callback to a Handler; running it invokes the callback
 * if one was given.
 */
package com.welvivio.yasnomobile.ui.main.loyalty;

public final class DelayedCallback implements Runnable {
    public final int callbackType;
    public final kotlin.jvm.functions.Function0 callback;

    public DelayedCallback(kotlin.jvm.functions.Function0 function0, int i) {
        this.callbackType = i;
        this.callback = function0;
    }

    @Override
    public final void run() {
        int i = this.callbackType;
        kotlin.jvm.functions.Function0 function0 = this.callback;
        // All three branches behave the same: callbackType only selects the branch, and each one
        // invokes the callback when it is non-null and otherwise does nothing.
        switch (i) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
