/*
 * Adapts a Kotlin no-argument function to a PopupWindow dismiss listener, running it when the
 * popup closes.
 */
package com.welvivio.yasnomobile.utils;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final int type;

    public final kotlin.jvm.functions.Function0 callback;

    public DismissListener(kotlin.jvm.functions.Function0 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onDismiss() {
        // Both branches act alike: whatever the type, the callback runs when present, and a null
        // callback makes dismissal a no-op.
        switch (type) {
            case 0: {
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            default: {
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
        }
    }
}
