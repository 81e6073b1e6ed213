/*
 * Drives YasnoTextAreaView through its inner edit text and reads the character counter that sits
 * beside it. Typed text updates the counter as "length/250" and the view's text property. Input
 * that would exceed 250 characters is either reverted to the last accepted text or, when the field
 * was empty, cut to its first 250 characters, with the cursor kept inside the resulting text.
 */
package com.welvivio.core_ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The text area's counter and its 250-character limit, kept by FieldTextWatcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YasnoTextAreaViewTest {

    /**
     * Builds a string of n copies of c; with n = 0 it returns an empty string.
     */
    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(c);
        return sb.toString();
    }

    @Test
    public void countsTypedTextAndCutsInputBeyondTheLimit() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno);
        YasnoTextAreaView view = new YasnoTextAreaView(context, null);
        // The test reaches the view's binding fields directly and casts them to the edit text and
        // the counter it expects.
        TextInputEditText input = (TextInputEditText) view.binding.layoutView;
        TextView counter = (TextView) view.binding.valueView;

        input.setText("hello");
        assertEquals("5/250", counter.getText().toString());
        assertEquals("hello", view.text);

        // Past the limit the last accepted text is put back.
        input.setText(repeat('a', 260));
        // 260 characters exceed the 250 limit, so "hello" from the previous step is put back and
        // the counter stays at "5/250".
        assertEquals("hello", input.getText().toString());
        assertEquals("5/250", counter.getText().toString());

        // Pasted into an empty field, the first 250 characters are kept.
        input.setText("");
        assertEquals("0/250", counter.getText().toString());
        input.setText(repeat('b', 260));
        // From an empty field the 260 b's are cut to exactly 250, and the counter reads "250/250".
        assertEquals(repeat('b', 250), input.getText().toString());
        assertEquals("250/250", counter.getText().toString());
    }

    @Test
    public void pasteBeyondTheLimitNearTheStartPutsTheCursorWithinTheRestoredText() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno);
        YasnoTextAreaView view = new YasnoTextAreaView(context, null);
        TextInputEditText input = (TextInputEditText) view.binding.layoutView;

        input.setText(repeat('a', 50));
        input.setSelection(5);
        // 50 + 210 = 260 characters, 10 over the limit, so the insert is rejected as a whole
        // rather than shortened.
        input.getText().insert(5, repeat('b', 210));   // a paste that leaves the cursor at 215
        assertEquals(repeat('a', 50), input.getText().toString());
        // The cursor would sit at 215 after the paste, but the restored text has only 50
        // characters, so it is expected at 50, the end of that text.
        assertEquals(50, input.getSelectionStart());
    }
}
