package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;

import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J3: a signed-in user connects an account by its number (region, number, surname) and sees it among the connected contracts. */
@RunWith(AppHost.class)
public class ConnectEnergyContractsJobTest {
    @Test
    public void connectsByPersonalAccountNumberAndListsTheContract() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        screen.findViewById(R.id.cardPersonalAccountNumber).performClick();
        AppHost.idle();
        ((TextView) screen.findViewById(R.id.textInputPersonalAccountNumber)).setText("7700123456");
        ((TextView) screen.findViewById(R.id.textInputFio)).setText("Iva");
        ((YasnoDropDownInputLayout<?>) screen.findViewById(R.id.dropDownRegions)).showDropDown();
        AppHost.idle();
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        regions.getChildAt(0).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        RecyclerView contracts = screen.findViewById(R.id.recyclerConnectedEnergyContracts);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < contracts.getChildCount(); i++)
            listed.append(((TextView) contracts.getChildAt(i).findViewById(R.id.subtitleTextView)).getText()).append('\n');
        assertTrue(listed.toString(), listed.toString().contains("Kyiv, account 7700123456\n"));
    }
}
