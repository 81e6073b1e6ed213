/*
 * Drives the survey screen as a user would, launched from the personal account with a signed-in
 * user: a two-star rating opens the comment sheet, the typed comment and rating are checked in the
 * last review the stub backend recorded, and the closing sheet's button ends the activity.
 */
package com.welvivio.yasnomobile.ui.csi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import backend.AppHost;

import com.welvivio.domain.models.CsiEnterSource;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.csi.comment.CsiCommentAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.last.CsiLastAppBottomSheetDialog;
import com.welvivio.yasnomobile.ui.csi.rating.CsiRatingAppBottomSheetDialog;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A low rating asks for a comment, and the rating and comment reach the backend. */
@RunWith(AppHost.class)
public class CsiJobTest {
    @Test
    public void lowRatingAsksForACommentAndSendsBoth() throws Exception {
        AppHost.signIn();
        // The source set here is what the last assertion looks for in the sent review's source
        // field.
        Intent survey = new Intent(RuntimeEnvironment.getApplication(), CsiActivity.class).putExtra("KEY_SOURCE", CsiEnterSource.PersonalAccount);
        CsiActivity screen = (CsiActivity) AppHost.launch(survey);
        FragmentManager dialogs = screen.getSupportFragmentManager();

        assertNull(dialogs.findFragmentByTag(CsiLastAppBottomSheetDialog.Companion.getTag()));   // only the rating sheet at start
        View rating = dialogs.findFragmentByTag(CsiRatingAppBottomSheetDialog.Companion.getTAG()).requireView();
        rating.findViewById(R.id.imageRatingTwo).performClick();
        rating.findViewById(R.id.primaryButton).performClick();
        // Idling lets the rating click's work finish, so that the comment sheet is added before it
        // is looked up by tag.
        AppHost.idle();
        View comment = dialogs.findFragmentByTag(CsiCommentAppBottomSheetDialog.Companion.getCLASS_NAME()).requireView();
        ((TextView) comment.findViewById(R.id.input_text)).setText("The bill came late");
        comment.findViewById(R.id.primaryButton).performClick();
        AppHost.idle();

        List<Map<String, Object>> reviews = AppHost.backend().reviews();
        // Only the last recorded review is checked.
        Map<String, Object> sent = reviews.get(reviews.size() - 1);
        assertEquals(2, sent.get("rating"));
        assertEquals("The bill came late", sent.get("message"));
        // The source is matched by a substring of its string form, so any prefix or capitalised
        // first letter around it still passes; the actual value is the failure message.
        assertTrue(String.valueOf(sent.get("source")), String.valueOf(sent.get("source")).contains("ersonal"));
        // Then the closing sheet, once; closing it ends the survey.
        assertNull(dialogs.findFragmentByTag(CsiCommentAppBottomSheetDialog.Companion.getCLASS_NAME()));
        // Tapping the closing sheet's primary button is what the finishing check below depends on.
        dialogs.findFragmentByTag(CsiLastAppBottomSheetDialog.Companion.getTag()).requireView().findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        assertTrue(screen.isFinishing());
    }
}
