package com.welvivio.yasnomobile.ui.main.shutdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.Seed;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.main.shutdown.schedule.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J15: the user's saved outage address is listed; in edit mode it is deleted after the confirmation. */
@RunWith(AppHost.class)
public class ShutdownJobTest {
    @Test
    public void listsTheSavedAddressAndDeletesIt() throws Exception {
        AppHost.signIn();
        // an address saved before (region Kyiv, Main street, house 5), as the add screen posts it
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10105}");

        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));
        RecyclerView addresses = screen.findViewById(R.id.recyclerViewAddress);
        View row = row(addresses, "Kyiv, Main street, 5");
        assertNotNull("the saved address is listed", row);

        screen.findViewById(R.id.textViewToggleModeAction).performClick();
        AppHost.idle();
        row.findViewById(R.id.imageViewDelete).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();

        assertTrue("the address is gone from the list", addresses.getVisibility() != View.VISIBLE || row(addresses, "Kyiv, Main street, 5") == null);
    }

    /** J15 feedback: the comment goes to the backend and the closing sheet ends the screen; a cancelled comment ends it at once. */
    @Test
    public void sendsTheFeedbackCommentAndCloses() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(FeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        Dialog comment = ShadowDialog.getLatestDialog();
        ((TextView) comment.findViewById(R.id.textAreaComment).findViewById(R.id.input_text)).setText("Outage came an hour late");
        comment.findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        assertEquals("Outage came an hour late", AppHost.backend().reviews().get(0).get("message"));
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        assertTrue("the closing sheet ends the feedback screen", screen.isFinishing());

        Activity again = AppHost.launch(FeedbackActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        ShadowDialog.getLatestDialog().cancel();
        AppHost.idle();
        assertTrue("a cancelled comment ends the feedback screen", again.isFinishing());
    }

    private static View row(RecyclerView list, String address) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textViewAddress);
            if (text != null && address.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
