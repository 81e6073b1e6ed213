package com.welvivio.yasnomobile.ui.energy_orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A draft energy order is listed with how far it is filled, a sent one with its status; its details
 * show its metering point, a new order can be started from it, its document downloaded and opened, and the
 * order cancelled, which its details show.
 */
@RunWith(AppHost.class)
public class EnergyOrdersJobTest {
    @Test
    public void sentOrderIsListedAndItsDetailsShown() throws Exception {
        AppHost.signIn();
        // the backend holds two orders made step by step as the onboarding screens do: a draft whose
        // company, supplier, tariff and a metering point are filled, and the same one sent
        int draft = draft(), order = draft();
        call("POST", "onboarding/" + order + "/generate", null);
        call("POST", "onboarding/" + order + "/send", null);

        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), EnergyOrderActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerOrders);
        // the draft shows how far it is filled: four of its five steps
        assertEquals("80", text(item(list, draft), R.id.title_progress));
        View item = item(list, order);
        assertEquals("EO-" + order, text(item, R.id.textSubtitle));
        assertEquals("UnderCrmConsideration", text(item, R.id.chipStatus));

        item.findViewById(R.id.cardDetails).performClick();
        AppHost.idle();
        View points = screen.findViewById(R.id.includeCardMeteringPoints);
        assertEquals("ABC DEF GH1 234 5678", text(points, R.id.eicCodeTextView));
        assertEquals("UnderCrmConsideration", text(screen.findViewById(R.id.recyclerOrderStatusHistory), R.id.text_title));

        // create a new order from this one: the question's "yes" opens onboarding for this order
        FragmentManager dialogs = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0).getChildFragmentManager();
        screen.findViewById(R.id.cancelOrderButton).performClick();
        AppHost.idle();
        dialogs.findFragmentByTag("QuestionBottomSheetDialog").requireView().findViewById(R.id.buttonPrimary).performClick();
        AppHost.idle();
        assertEquals(order, AppHost.nextStarted().getIntExtra("orderId", 0));

        // download its first document: the saved file is offered to a viewer
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ((RecyclerView) screen.findViewById(R.id.includeCardDocuments).findViewById(R.id.recyclerList)).getChildAt(0).performClick();
        AppHost.idle();
        Intent open = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, open.getAction());
        assertEquals("application/pdf", open.getClipData().getDescription().getMimeType(0));

        // cancel it: the menu's cancel action, then "yes" in the confirmation
        screen.findViewById(R.id.imageMenu).performClick();
        AppHost.idle();
        ((RecyclerView) dialogs.findFragmentByTag("MenuActionBottomSheet").requireView().findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        AppHost.idle();
        dialogs.findFragmentByTag(TwoActionsBottomSheetDialog.CLASS_NAME).requireView().findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();
        assertTrue(call("GET", "onboarding/" + order, null).contains("\"status\":\"CanceledByUser\""));
        // the details show the cancellation as the order's last status at once, and no longer offer cancelling
        RecyclerView history = screen.findViewById(R.id.recyclerOrderStatusHistory);
        assertEquals("CanceledByUser", text(history.getChildAt(history.getChildCount() - 1), R.id.text_title));
        assertEquals(View.GONE, screen.findViewById(R.id.cancelOrderButton).getVisibility());

        // opened again, the details read the backend's status history: the cancellation is still its last status
        screen.onBackPressed();
        AppHost.idle();
        item(screen.findViewById(R.id.recyclerOrders), order).findViewById(R.id.cardDetails).performClick();
        AppHost.idle();
        history = screen.findViewById(R.id.recyclerOrderStatusHistory);
        assertEquals("CanceledByUser", text(history.getChildAt(history.getChildCount() - 1), R.id.text_title));
    }

    private static int draft() throws Exception {
        int order = Seed.id(call("POST", "onboarding", null));
        call("POST", "onboarding/" + order + "/legal-entity", null);
        call("GET", "onboarding/" + order + "/legal-entity/12345678/data", null);
        call("PUT", "onboarding/" + order + "/input-data", "{\"regionId\":1,\"distributionSystemOperatorId\":101}");
        call("PUT", "onboarding/" + order + "/change-tariff", "{\"tariffBillingId\":11,\"actualTariffId\":101}");
        int point = Seed.id(call("POST", "onboarding/" + order + "/electricity-metering-point", "{\"name\":\"Shop\"}"));
        call("PUT", "onboarding/" + order + "/electricity-metering-point/" + point, "{\"name\":\"Shop\",\"eic\":\"ABCDEFGH12345678\"}");
        return order;
    }

    private static View item(RecyclerView list, int order) {
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i), R.id.textSubtitle).equals("EO-" + order)) return list.getChildAt(i);
        throw new AssertionError("EO-" + order + " is not listed");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String call(String method, String path, String json) throws Exception {
        return Seed.call(method, "onboarding-service/" + path, json);
    }
}
