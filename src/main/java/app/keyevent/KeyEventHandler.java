/*
 * Passes key events to two optional callbacks. Each event is wrapped in
 * AvailableYearsFlowCollector and given to the matching callback, and that callback's Boolean
 * result is returned. A null callback makes the method return false. The fields are public and
 * mutable, so callbacks can be replaced after construction.
 */
package app.keyevent;

import android.view.KeyEvent;

import androidx.compose.ui.l_2;

public final class KeyEventHandler extends l_2 implements AccountBookHistoryFlowCollector {
    public td.c_2 keyEventHandler;
    public td.c_2 preKeyEventHandler;

    public KeyEventHandler(td.c_2 keyEventHandler, td.c_2 preKeyEventHandler) {
        this.keyEventHandler = keyEventHandler;
        this.preKeyEventHandler = preKeyEventHandler;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        td.c_2 handler = this.keyEventHandler;
        // The callback's result is cast to Boolean, so a callback that returns any other type
        // throws ClassCastException.
        return handler != null ? ((Boolean) handler.invoke(new AvailableYearsFlowCollector(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        td.c_2 handler = this.preKeyEventHandler;
        return handler != null ? ((Boolean) handler.invoke(new AvailableYearsFlowCollector(keyEvent))).booleanValue() : false;
    }
}
