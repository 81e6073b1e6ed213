/*
 * Builds StepCardView and YasnoExpandableTextLayout directly on a themed application context and
 * reads their inner rows by id. For the step card it checks the shown texts, the click callback
 * and that disabling reaches the title row. For the expandable text it checks the line limit and
 * ellipsis in both states, and that a tap toggles it unless the link movement method reports it
 * took the tap.
 */
package com.welvivio.core_ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Step card and expandable text: each inflates its own rows and shows what it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardViewsTest {

    @Test
    public void stepCardShowsNumberTitleAndSubtitleAndPassesItsStateToTheRows() {
        Application context = RuntimeEnvironment.getApplication();
        // The theme is set before the views are built so that their inflation resolves theme
        // attributes from Theme_AppCompat_Light; both other tests repeat this step.
        context.setTheme(R.style.Theme_AppCompat_Light);
        StepCardView card = new StepCardView(context, null);
        card.setNumber(2);
        card.setTitle("Documents");
        card.setSubtitle("Sign the contract");

        // The number 2 set above is shown as the text "2".
        assertEquals("2", ((TextView) card.findViewById(R.id.textStepNumber)).getText().toString());
        assertEquals("Documents", ((TextView) card.findViewById(R.id.textStepTitle)).getText().toString());
        assertEquals("Sign the contract", ((TextView) card.findViewById(R.id.textStepSubtitle)).getText().toString());

        int[] clicks = {0};
        card.setOnCardClick(() -> { clicks[0]++; return kotlin.Unit.INSTANCE; });
        // This first click, made while the card is enabled, is the only one that should reach the
        // callback.
        card.performClick();
        card.setEnabled(false);
        // Disabling the card must also disable its title row.
        assertFalse(card.findViewById(R.id.textStepTitle).isEnabled());
        card.performClick();
        // The second click came after setEnabled(false), so a count of 1 shows that taps on a
        // disabled card are dropped.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void expandableTextHidesTheEllipsisAndLiftsTheLineLimitWhenExpanded() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.Theme_AppCompat_Light);
        YasnoExpandableTextLayout layout = new YasnoExpandableTextLayout(context, null);
        // A limit of 3 is the collapsed state that setExpanded(false) must return to later.
        layout.setTitleMaxLines(3);
        TextView title = layout.findViewById(R.id.textExpandableTitle);
        TextView ellipsis = layout.findViewById(R.id.textExpandableEllipsis);

        assertEquals(3, title.getMaxLines());
        assertEquals(View.VISIBLE, ellipsis.getVisibility());

        layout.setExpanded(true);
        // Integer.MAX_VALUE as the max line count means the title is no longer capped while
        // expanded.
        assertEquals(Integer.MAX_VALUE, title.getMaxLines());
        assertEquals(View.GONE, ellipsis.getVisibility());

        layout.setExpanded(false);
        // Collapsing restores the 3 set earlier rather than a default, so the layout keeps the
        // configured limit apart from the expanded one.
        assertEquals(3, title.getMaxLines());
        assertTrue(ellipsis.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappingTheExpandableTextTogglesItUnlessALinkTookTheTap() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.Theme_AppCompat_Light);
        YasnoExpandableTextLayout layout = new YasnoExpandableTextLayout(context, null);
        TextView title = layout.findViewById(R.id.textExpandableTitle);

        // The tap goes to the title view, not the layout, so the title itself carries the toggle
        // handler.
        title.performClick();
        assertTrue(layout.getExpanded());
        title.performClick();
        assertFalse(layout.getExpanded());

        app.text2.UrlClickMovementMethod links = new app.text2.UrlClickMovementMethod(url -> kotlin.Unit.INSTANCE);
        layout.setLinkMovementMethod(links);
        // The handled field is set directly so the layout sees a tap that a link has already
        // consumed, and the expanded state must stay false.
        links.handled = true;
        title.performClick();
        assertFalse(layout.getExpanded());
    }
}
