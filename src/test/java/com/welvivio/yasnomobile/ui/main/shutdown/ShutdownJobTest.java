/*
 * Runs the outage-address and feedback screens end to end under AppHost. Addresses are seeded
 * through Seed.call, and backend replies can be replaced through AppHost.backend().answerFirst.
 * Each test signs in before seeding or launching anything, then taps views and calls AppHost.idle
 * after each action before checking the result. The private helpers find an address row by its
 * text, open a field's search sheet and type into it, pick the first result, and read a schedule's
 * planned hours before going back to the list. Failing replies check that a refused request
 * neither crashes the app nor is reported as done.
 */
package com.welvivio.yasnomobile.ui.main.shutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import backend.AppHost;
import backend.BackendStub;
import backend.Seed;

import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The user's outage addresses: added through the searches, listed, edited, deleted; each one's schedule. */
@RunWith(AppHost.class)
public class ShutdownJobTest {
    /**
     * Save on the empty form names what is missing; a second address comes from the city, street and
     * house searches (one finds nothing); the list shows both; the saved one, whose house is in no
     * outage group, is edited to another house; each one's schedule shows its hours; the added one
     * is deleted.
     */
    @Test
    public void addsEditsAndDeletesAddressesAndShowsEachSchedule() throws Exception {
        AppHost.signIn();
        // an address saved before (region Kyiv, Main street, house 30), as the add screen posts it
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10130}");
        // The screen opens on the address list, which already holds the seeded address.
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));

        screen.findViewById(R.id.buttonAddAddress).performClick();
        AppHost.idle();
        screen.findViewById(R.id.imageViewCancelAction).performClick();
        AppHost.idle();
        // This assertNull works because buttonSave can be found only while the add form is shown.
        assertNull("cancel closes the form", screen.findViewById(R.id.buttonSave));
        screen.findViewById(R.id.buttonAddAddress).performClick();
        AppHost.idle();
        // Saving the untouched form must not save anything; instead, each of the four required
        // fields gets an error.
        screen.findViewById(R.id.buttonSave).performClick();
        AppHost.idle();
        for (int field : new int[] {R.id.dropDownRegion, R.id.inputLayoutCity, R.id.inputLayoutStreet, R.id.inputLayoutHouse})
            assertNotNull("the empty form marks each missing field", ((TextInputLayout) screen.findViewById(field)).getError());
        ((YasnoDropDownInputLayout<?>) screen.findViewById(R.id.dropDownRegion)).showDropDown();
        AppHost.idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // The region is the drop-down's second row (index 1), and the city, street and house
        // searches come after it.
        AppHost.idle();
        // The query Zzz is chosen to match no city. search returns the sheet, so its empty-result
        // view can be checked.
        View notFound = search(screen, R.id.cityText, "Zzz").findViewById(R.id.viewNotFoundData);
        assertEquals("a search that finds nothing says so", View.VISIBLE, notFound.getVisibility());
        // Each pick opens the field's sheet, searches, and taps the first result, and the saved
        // row then reads "Centre of Dnipropetrovska, Park avenue, 7".
        pick(screen, R.id.cityText, "Centre");
        pick(screen, R.id.streetText, "Park");
        pick(screen, R.id.houseText, "7");
        screen.findViewById(R.id.buttonSave).performClick();
        AppHost.idle();
        assertNotNull("the list shows the saved address", row(screen, "Kyiv, Main street, 30"));
        // hours opens this address's schedule and goes back, so the row lookups that follow still
        // find the list.
        String addedHours = hours(screen, "Centre of Dnipropetrovska, Park avenue, 7");

        // The saved address's house is in no outage group, so tapping its row shows a dialog, and
        // that dialog's primary button opens the edit form.
        row(screen, "Kyiv, Main street, 30").performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();   // edit the address
        AppHost.idle();
        // Only street and house are picked again, and the row then reads "Kyiv, Main street, 4".
        pick(screen, R.id.streetText, "Main");
        pick(screen, R.id.houseText, "4");
        screen.findViewById(R.id.buttonSave).performClick();
        AppHost.idle();
        String editedHours = hours(screen, "Kyiv, Main street, 4");
        // hours ends each planned subtitle with "; ", so the pattern asks for exactly two entries
        // that each begin with a whole-hour range. For example, "08:00 - 12:00; 16:00 - 20:00; "
        // matches. The string itself is also the failure message.
        assertTrue(addedHours, addedHours.matches("(\\d\\d:00 - \\d\\d:00.*; ){2}"));
        // The edited address, now in an outage group, must show hours different from the added
        // one.
        assertNotEquals("each address shows its own group's hours", addedHours, editedHours);

        // Edit mode shows each row's delete icon.
        screen.findViewById(R.id.textViewToggleModeAction).performClick();
        AppHost.idle();
        row(screen, "Centre of Dnipropetrovska, Park avenue, 7").findViewById(R.id.imageViewDelete).performClick();
        AppHost.idle();
        // In the delete dialog, the secondary button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();
        assertNull("the deleted address is gone", row(screen, "Centre of Dnipropetrovska, Park avenue, 7"));
        assertNotNull("the edited one stays", row(screen, "Kyiv, Main street, 4"));
    }

    /** The newer schedule's address selector switches the schedule to the other saved address and its group. */
    @Test
    public void scheduleSelectorSwitchesToTheOtherAddress() throws Exception {
        AppHost.signIn();
        // Two addresses are seeded, so the selector has another one to offer.
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10104}");
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10107}");
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));
        row(screen, "Kyiv, Main street, 4").performClick();
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the schedule's least loading time
        // The first address's group subtitle is kept here to compare after the switch.
        String group = ((TextView) screen.findViewById(R.id.textViewAddressSubtitle)).getText().toString();
        screen.findViewById(R.id.viewAddressSelector).performClick();
        AppHost.idle();
        ArrayList<View> other = new ArrayList<>();
        // findViewsWithText collects the views that hold the other address's text, and the click
        // below goes to the first match's parent.
        ShadowDialog.getLatestDialog().findViewById(R.id.recycler_items).findViewsWithText(other, "Kyiv, Main street, 7", View.FIND_VIEWS_WITH_TEXT);
        ((View) other.get(0).getParent()).performClick();
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Kyiv, Main street, 7", ((TextView) screen.findViewById(R.id.textViewAddressName)).getText().toString());
        // A different subtitle shows that the schedule moved to the other address's group.
        assertNotEquals(group, ((TextView) screen.findViewById(R.id.textViewAddressSubtitle)).getText().toString());
    }

    /** The mode toggle names the mode it switches to, before and after a tap. */
    @Test
    public void modeToggleNamesTheOtherMode() throws Exception {
        AppHost.signIn();
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10130}");
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));
        TextView toggle = screen.findViewById(R.id.textViewToggleModeAction);
        // In view mode the toggle shows the edit label, because it names the mode a tap switches
        // to.
        assertEquals(screen.getString(R.string.fragment_shutdown_address_action_edit), toggle.getText().toString());
        toggle.performClick();
        AppHost.idle();
        assertEquals(screen.getString(R.string.fragment_shutdown_address_action_view), toggle.getText().toString());
    }

    /** Feedback: the comment goes to the backend and the closing sheet ends the screen; a cancelled comment ends it at once. */
    @Test
    public void sendsTheFeedbackCommentAndCloses() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(FeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        // The comment sheet shows as soon as the feedback screen launches, so the latest dialog is
        // that sheet.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((TextView) comment.findViewById(R.id.textAreaComment).findViewById(R.id.input_text)).setText("Outage came an hour late");
        // The typed text sits in input_text inside textAreaComment, and the primary button sends
        // it.
        comment.findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        // The backend's first recorded review must carry the typed text as its message.
        assertEquals("Outage came an hour late", AppHost.backend().reviews().get(0).get("message"));
        // The latest dialog is now the closing sheet, and its primary button ends the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        assertTrue("the closing sheet ends the feedback screen", screen.isFinishing());

        Activity again = AppHost.launch(FeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        // Cancelling the sheet without sending also ends the second feedback screen.
        ShadowDialog.getLatestDialog().cancel();
        AppHost.idle();
        assertTrue("a cancelled comment ends the feedback screen", again.isFinishing());
    }

    /** Feedback: a comment the backend refuses does not end the app. */
    @Test
    public void aRefusedFeedbackCommentDoesNotCrash() throws Exception {
        AppHost.signIn();
        // Only the first matching POST gets the 500 reply, and that POST is the comment sent
        // below.
        AppHost.backend().answerFirst("POST", "customerreview-service", "send-user-review",
                c -> new BackendStub.Reply(500, Map.of("title", "Server error", "status", 500)));
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions handed to the current thread's uncaught handler are collected in crashes, and
        // the finally block removes the handler whatever happens.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));   // what would end the app
        try {
            AppHost.launch(FeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
            Dialog comment = ShadowDialog.getLatestDialog();
            ((TextView) comment.findViewById(R.id.textAreaComment).findViewById(R.id.input_text)).setText("Outage came an hour late");
            comment.findViewById(R.id.primaryButton).performClick();
            AppHost.idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // No exception may have reached the handler.
        assertEquals(List.of(), crashes);
        // The closing sheet is shown even after the refusal.
        assertNotNull("the closing sheet shows", ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton));
    }

    /** The newer schedule's week rows span the list's width. */
    @Test
    public void scheduleWeekRowsSpanTheList() throws Exception {
        AppHost.signIn();
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10104}");
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));
        row(screen, "Kyiv, Main street, 4").performClick();
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the schedule's least loading time
        AppHost.idle();
        // Unfolding the info section shows the week list.
        screen.findViewById(R.id.imageViewInfoExpander).performClick();
        AppHost.idle();

        View hour = ((RecyclerView) screen.findViewById(R.id.recyclerViewWeek)).getChildAt(0);
        // The first week row must be laid out at the list's full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, hour.getLayoutParams().width);
    }

    /** Feedback: turning the phone keeps the one comment sheet. */
    @Test
    public void turningThePhoneKeepsOneCommentSheet() throws Exception {
        AppHost.signIn();
        ActivityController<FeedbackActivity> feedback = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup();
        AppHost.idle();
        // recreate rebuilds the activity as a rotation would, and the sheet must not be added a
        // second time on top of the restored one.
        feedback.recreate();
        AppHost.idle();

        // This counts the comment sheets among the restored activity's fragments, and exactly one
        // must remain.
        long sheets = feedback.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CsiCommentAppBottomSheetDialog).count();
        assertEquals(1, sheets);
    }

    /** A delete the backend refuses is reported as failed, not as done, and the address stays. */
    @Test
    public void aRefusedDeleteIsNotReportedAsDone() throws Exception {
        AppHost.signIn();
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10130}");
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));
        screen.findViewById(R.id.textViewToggleModeAction).performClick();
        AppHost.idle();
        // Tapping the delete icon in edit mode opens the confirm dialog before any request is
        // sent.
        row(screen, "Kyiv, Main street, 30").findViewById(R.id.imageViewDelete).performClick();
        AppHost.idle();
        // The 500 reply is set only after the dialog opens, so it answers the confirmed DELETE.
        AppHost.backend().answerFirst("DELETE", "blackout-service", "shutdowns/addresses/{id}",
                c -> new BackendStub.Reply(500, Map.of("title", "Server error", "status", 500)));
        ShadowDialog.getLatestDialog().findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();
        ArrayList<View> done = new ArrayList<>();
        // The whole window is searched for the success message, and no view may show it.
        screen.getWindow().getDecorView().findViewsWithText(done, screen.getString(R.string.fragment_shutdown_address_delete_successful), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, done.size());
        // The address row must still be in the list after the refusal.
        assertNotNull(row(screen, "Kyiv, Main street, 30"));
    }

    /** The row of the address list that shows address, or null. */
    private static View row(Activity screen, String address) {
        RecyclerView list = screen.findViewById(R.id.recyclerViewAddress);
        // The result is null when the list is missing or not shown. Only the rows the RecyclerView
        // currently holds as children are checked.
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textViewAddress);
            // contentEquals compares characters, so a styled or non-String CharSequence still
            // matches.
            if (text != null && address.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Taps the address form's field, which opens its search sheet, and searches there for query; the sheet. */
    private static Dialog search(Activity screen, int field, String query) throws Exception {
        // The field opens its sheet on touch, so a single ACTION_UP event at (0, 0) is dispatched
        // to it instead of a click.
        screen.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppHost.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.text_input_search)).setText(query);
        // Idling after setting the text lets the search run, so its results or the not-found view
        // can appear.
        AppHost.idle();
        return sheet;
    }

    /** Searches the field for query and picks the first thing found. */
    private static void pick(Activity screen, int field, String query) throws Exception {
        RecyclerView found = search(screen, field, query).findViewById(R.id.viewContent);
        // The sheet's list is measured and laid out by hand at 1000 by 2000 px, because a
        // RecyclerView adds no child views before a layout pass and getChildAt(0) would otherwise
        // be null.
        found.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1000, 2000);
        found.getChildAt(0).performClick();
        AppHost.idle();
    }

    /**
     * Opens the address's schedule: once loaded it names the address and, unfolded, the hour rows of
     * its week; back to the list. Its planned outage hours of today.
     */
    private static String hours(Activity screen, String address) throws Exception {
        // row must find the address, or this call throws a NullPointerException.
        row(screen, address).performClick();
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // the schedule's least loading time
        AppHost.idle();
        screen.findViewById(R.id.imageViewInfoExpander).performClick();
        AppHost.idle();
        // The opened schedule must be the one for this address.
        assertEquals(address, ((TextView) screen.findViewById(R.id.textViewAddressName)).getText().toString());
        RecyclerView week = screen.findViewById(R.id.recyclerViewWeek);
        // The first hour row of the week reads "00 - 01", so the unfolded week starts at midnight.
        assertEquals("00 - 01", ((TextView) week.getChildAt(0).findViewById(R.id.textViewHour)).getText().toString());
        StringBuilder hours = new StringBuilder();
        RecyclerView planned = screen.findViewById(R.id.recyclerViewPlannedShutdownsContent);
        // Each planned item's subtitle is appended followed by "; ", which is the form the
        // caller's pattern checks.
        for (int i = 0; i < planned.getChildCount(); i++)
            hours.append(((TextView) planned.getChildAt(i).findViewById(R.id.textViewSubTitle)).getText()).append("; ");
        // Going back returns to the address list, where the next row lookup runs.
        screen.onBackPressed();
        AppHost.idle();
        return hours.toString();
    }
}
