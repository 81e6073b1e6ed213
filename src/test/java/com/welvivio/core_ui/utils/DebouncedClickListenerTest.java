package com.welvivio.core_ui.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Every `setOnClick` button goes through this listener: a double tap must act once. */
public class DebouncedClickListenerTest {

    @Test
    public void aSecondClickWithinOneSecondIsDropped() {
        int[] clicks = {0};
        DebouncedClickListener listener = new DebouncedClickListener(() -> {
            clicks[0]++;
            return kotlin.Unit.INSTANCE;
        });

        listener.onClick(null);
        listener.onClick(null);
        assertEquals(1, clicks[0]);

        // as if the last accepted click was more than a second ago
        listener.lastClickTime -= 1001;
        listener.onClick(null);
        assertEquals(2, clicks[0]);
    }
}
