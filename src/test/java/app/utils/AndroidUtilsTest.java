/*
 * Runs the bold-markup helper under Robolectric on a string with one closed marker pair and one
 * open marker, then checks the plain text and the single bold span it yields.
 */
package app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tariff description text: "**" pairs become bold runs, an unpaired marker stays as text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidUtilsTest {

    @Test
    public void boldPairsLoseTheirMarkersAndAnUnpairedMarkerStays() {
        Spanned text = (Spanned) AndroidUtils.applyBoldMarkup("a **b** c **d");

        assertEquals("a b c **d", text.toString());
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        // In "a b c **d" the bold "b" starts at index 2 and the span ends at 3, so the markers are
        // removed before the span offsets are set.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }
}
