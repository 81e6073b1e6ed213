package com.welvivio.yasnomobile.ui.energy_orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J14: a sent energy order is listed with its status, and its details show its metering point. */
@RunWith(AppHost.class)
public class EnergyOrdersJobTest {
    @Test
    public void sentOrderIsListedAndItsDetailsShown() throws Exception {
        AppHost.signIn();
        // the backend holds one order, made and sent step by step as the onboarding screens do
        int order = Seed.id(call("POST", "onboarding", null));
        call("POST", "onboarding/" + order + "/legal-entity", null);
        call("GET", "onboarding/" + order + "/legal-entity/12345678/data", null);
        call("PUT", "onboarding/" + order + "/input-data", "{\"regionId\":1,\"distributionSystemOperatorId\":101}");
        call("PUT", "onboarding/" + order + "/change-tariff", "{\"tariffBillingId\":11,\"actualTariffId\":101}");
        int point = Seed.id(call("POST", "onboarding/" + order + "/electricity-metering-point", "{\"name\":\"Shop\"}"));
        call("PUT", "onboarding/" + order + "/electricity-metering-point/" + point, "{\"name\":\"Shop\",\"eic\":\"ABCDEFGH12345678\"}");
        call("POST", "onboarding/" + order + "/send", null);

        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), EnergyOrderActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerOrders);
        View item = list.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i), R.id.textSubtitle).equals("EO-" + order)) item = list.getChildAt(i);
        assertEquals("EO-" + order, text(item, R.id.textSubtitle));
        assertEquals("UnderCrmConsideration", text(item, R.id.chipStatus));

        item.findViewById(R.id.cardDetails).performClick();
        AppHost.idle();
        View points = screen.findViewById(R.id.includeCardMeteringPoints);
        assertEquals("ABC DEF GH1 234 5678", text(points, R.id.eicCodeTextView));
        assertEquals("UnderCrmConsideration", text(screen.findViewById(R.id.recyclerOrderStatusHistory), R.id.text_title));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String call(String method, String path, String json) throws Exception {
        return Seed.call(method, "onboarding-service/" + path, json);
    }
}
