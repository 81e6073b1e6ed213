package com.welvivio.yasnomobile.ui.main.shutdown;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;

import com.welvivio.yasnomobile.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        HttpURLConnection post = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "/api/blackout-service/shutdowns/addresses").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write("{\"regionId\":1,\"streetId\":101,\"houseId\":10105}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());

        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), ShutdownActivity.class));
        RecyclerView addresses = screen.findViewById(R.id.recyclerViewAddress);
        assertEquals("Kyiv, Main street, 5", ((TextView) addresses.getChildAt(0).findViewById(R.id.textViewAddress)).getText().toString());

        screen.findViewById(R.id.textViewToggleModeAction).performClick();
        AppHost.idle();
        addresses.getChildAt(0).findViewById(R.id.imageViewDelete).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();

        assertEquals(View.GONE, addresses.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutEmptyState).getVisibility());
    }
}
