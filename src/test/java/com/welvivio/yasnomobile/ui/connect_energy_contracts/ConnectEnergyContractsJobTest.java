/*
 * Runs the contract-connection screen end to end against the test backend for its three ways to
 * connect: by account number with region and surname letters, by cabinet login and password, and
 * by personal data on the business tab. Each test signs in, launches the screen and fills and
 * submits a form through view clicks, idling the host after every click so dialogs and requests
 * finish. It then reads the connected-contracts list, the latest dialog or the recorded analytics
 * events. submitCabinet and submitPersonalData hold the shared form steps, and two tests first
 * tell the backend stub to refuse the request so the error sheets can be checked.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.BackendStub;

import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.domain.manager.AnalyticsEvent;
import com.welvivio.domain.manager.AnalyticsTracker;
import com.welvivio.yasnomobile.App;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.analytics.AnalyticsServicesManager;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user connects an account by its number (region, number, surname) and sees it among the connected contracts. */
@RunWith(AppHost.class)
public class ConnectEnergyContractsJobTest {
    @Test
    public void connectsByPersonalAccountNumberAndListsTheContract() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        // This card opens the account-number form whose fields are filled below.
        screen.findViewById(R.id.cardPersonalAccountNumber).performClick();
        AppHost.idle();
        ((TextView) screen.findViewById(R.id.textInputPersonalAccountNumber)).setText("7700123456");
        ((TextView) screen.findViewById(R.id.textInputFio)).setText("Iva");
        ((YasnoDropDownInputLayout<?>) screen.findViewById(R.id.dropDownRegions)).showDropDown();
        AppHost.idle();
        // The region list sits inside the dialog the drop-down opens, so it is taken from the
        // latest dialog rather than from the screen.
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The first region row is chosen; the assertion below expects it to be Kyiv.
        regions.getChildAt(0).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        RecyclerView contracts = screen.findViewById(R.id.recyclerConnectedEnergyContracts);
        StringBuilder listed = new StringBuilder();
        // Each row's subtitle is joined with a newline, so contains below matches a whole line.
        // Only rows the list has laid out as children are read.
        for (int i = 0; i < contracts.getChildCount(); i++)
            listed.append(((TextView) contracts.getChildAt(i).findViewById(R.id.subtitleTextView)).getText()).append('\n');
        // The joined text doubles as the failure message, so a mismatch shows what was listed.
        assertTrue(listed.toString(), listed.toString().contains("Kyiv, account 7700123456\n"));
    }

    /** Connecting with the whole surname pasted: the field keeps its first three letters, and those are what connect the account. */
    @Test
    public void pastedSurnameIsCutToThreeLettersAndConnects() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        screen.findViewById(R.id.cardPersonalAccountNumber).performClick();
        AppHost.idle();
        ((TextView) screen.findViewById(R.id.textInputPersonalAccountNumber)).setText("7700123456");
        ((TextView) screen.findViewById(R.id.textInputFio)).setText("Ivanenko");
        // Set in one call, the eight-letter surname is already cut to three letters by the field
        // itself, before anything is sent.
        assertEquals("Iva", ((TextView) screen.findViewById(R.id.textInputFio)).getText().toString());
        ((YasnoDropDownInputLayout<?>) screen.findViewById(R.id.dropDownRegions)).showDropDown();
        AppHost.idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        RecyclerView contracts = screen.findViewById(R.id.recyclerConnectedEnergyContracts);
        StringBuilder listed = new StringBuilder();
        // With no list on screen the loop reads nothing, and the assertion fails on empty text
        // instead of a NullPointerException.
        for (int i = 0; contracts != null && i < contracts.getChildCount(); i++)
            listed.append(((TextView) contracts.getChildAt(i).findViewById(R.id.subtitleTextView)).getText()).append('\n');
        assertTrue(listed.toString(), listed.toString().contains("Kyiv, account 7700123456\n"));
    }

    /** Connecting via the cabinet: the region's login and password connect its account, and the connected contracts list it. */
    @Test
    public void connectsViaTheCabinetAndListsTheContract() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        submitCabinet(screen);

        RecyclerView contracts = screen.findViewById(R.id.recyclerConnectedEnergyContracts);
        // Exactly one row is expected after the cabinet connection.
        assertTrue("the connected contracts are shown", contracts != null && contracts.getChildCount() == 1);
        String listed = ((TextView) contracts.getChildAt(0).findViewById(R.id.subtitleTextView)).getText().toString();
        // The account number comes from the backend stub, not the form, so only the region prefix
        // is checked.
        assertTrue(listed, listed.startsWith("Kyiv, account "));
    }

    /** The error path of connecting: a cabinet without a contract keeps the form and offers the entry-not-found sheet, whose support button opens support. */
    @Test
    public void cabinetWithoutAContractOffersSupport() throws Exception {
        AppHost.signIn();
        // The stub is set to answer the cabinet connect POST with a 404 problem body of type
        // EntryNotFound, the case the entry-not-found sheet handles.
        AppHost.backend().answerFirst("POST", "account-service", "energy-contracts/b2c/connect/cabinet",
                c -> new BackendStub.Reply(404, Map.of("type", "EntryNotFound", "title", "Not Found", "status", 404, "detail", "No contract")));
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        submitCabinet(screen);

        // Finding the login field still there shows the cabinet form was not replaced after the
        // failure.
        assertNotNull("the form stays", screen.findViewById(R.id.textInputLogin));
        // Here the latest dialog is the entry-not-found sheet, and its support button opens a
        // further sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSupport).performClick();
        AppHost.idle();
        // The Telegram row belongs to the support sheet, so finding it in the newest dialog shows
        // that sheet opened.
        assertNotNull("support is offered", ShadowDialog.getLatestDialog().findViewById(R.id.linearLayoutTelegram));
    }

    /** Connecting by personal data: the business tab's new-account card opens the sheet; the contract waits for its connection (connected and contracts lists: waiting screen). */
    @Test
    public void connectsByPersonalDataAndTheContractWaitsForConnection() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        submitPersonalData(screen);
        RecyclerView contracts = screen.findViewById(R.id.recyclerConnectedEnergyContracts);
        // Contracts connected by personal data are listed by bare number, without the region
        // prefix the other flows show.
        assertEquals("0600000001", ((TextView) contracts.getChildAt(0).findViewById(R.id.subtitleTextView)).getText().toString());
        // Tapping the row starts the account screen. awaitStarted returns that started intent so
        // launch can run it under the test host.
        AccountJobs.tap(screen, "0600000001");
        Activity waiting = AppHost.launch(AppHost.awaitStarted(AccountActivity.class.getName()));
        assertTrue(waiting.findViewById(R.id.buttonOpenSentEnergyOrderDetails).isShown());
        // its button opens the details of the order the contract waits for
        waiting.findViewById(R.id.buttonOpenSentEnergyOrderDetails).performClick();
        AppHost.idle();
        // The details opened by the button carry the order state as their only title.
        assertEquals(List.of("UnderCrmConsideration"), AccountJobs.texts(waiting, "text_title"));

        // The same account screen launched with showManagement must show the same waiting button
        // for this contract.
        Activity management = AppHost.launch(new Intent(screen, AccountActivity.class).putExtra("showManagement", true));
        AccountJobs.tap(management, "0600000001");
        assertTrue(management.findViewById(R.id.buttonOpenSentEnergyOrderDetails).isShown());
    }

    /** Connecting by personal data that the backend refuses: the sheet shows the backend's own reason. */
    @Test
    public void refusedPersonalDataShowsTheBackendsReason() throws Exception {
        AppHost.signIn();
        // The stub answers the business personal-data POST with a 400 whose detail text is the
        // reason the sheet has to show.
        AppHost.backend().answerFirst("POST", "account-service", "energy-contracts/b2b/connect/personal-data",
                c -> new BackendStub.Reply(400, Map.of("type", "BadRequest", "title", "Bad Request", "status", 400, "detail", "The holder does not match the account", "parameters", List.of())));
        submitPersonalData(AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true)));
        // The snackbar is looked up in the latest dialog, since the reason appears over the
        // personal-data sheet rather than the screen.
        TextView reason = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(reason);
        assertTrue(reason.getText().toString(), reason.getText().toString().contains("The holder does not match the account"));
    }

    /** After connecting, a tap on "add more" reaches the trackers under the added-success screen's event name. */
    @Test
    public void addMoreAfterConnectingIsReported() throws Exception {
        AppHost.signIn();
        List<String> sent = new ArrayList<>();
        // The proxy returns null for every tracker call. The conditional exists only so that
        // sent.add runs, through short-circuit evaluation, for logEvent calls alone, recording
        // each event's name.
        AnalyticsTracker recorder = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
                (proxy, method, args) -> method.getName().equals("logEvent") && sent.add(((AnalyticsEvent) args[0]).getName()) ? null : null);
        ((AnalyticsServicesManager) ((App) RuntimeEnvironment.getApplication()).getAnalyticsService()).services.add(recorder);
        Activity screen = AppHost.launch(ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true));
        submitCabinet(screen);
        // The add-more button is on the screen shown after the cabinet connection succeeds.
        screen.findViewById(R.id.buttonAddMore).performClick();
        AppHost.idle();
        assertTrue(sent.toString(), sent.contains("pacc_added_success_add_more_butt_click"));
    }

    /** Fills the business tab's personal-data sheet (account 0600000001, no payments, holder Doe) and continues. */
    private static void submitPersonalData(Activity screen) throws Exception {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        AppHost.idle();
        screen.findViewById(R.id.cardNewPersonalAccount).performClick();
        AppHost.idle();
        // The new-account card opens the sheet as a dialog, so its fields are found through the
        // latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.textInputPersonalNumber)).setText("0600000001");
        ((CompoundButton) sheet.findViewById(R.id.checkboxNoPayments)).setChecked(true);
        ((TextView) sheet.findViewById(R.id.textInputLastName)).setText("Doe");
        // Continue on the sheet sends the personal-data request, and the idle lets it and the list
        // refresh finish.
        sheet.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
    }

    /** Opens the cabinet form, picks Kyiv (login and password) and sends a login. */
    private static void submitCabinet(Activity screen) throws Exception {
        screen.findViewById(R.id.cardYasnoLoginPassword).performClick();
        AppHost.idle();
        ((YasnoDropDownInputLayout<?>) screen.findViewById(R.id.dropDownRegions)).showDropDown();
        AppHost.idle();
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ArrayList<View> kyiv = new ArrayList<>();
        // Android's text search matches a case-insensitive substring of each view's text, so any
        // label containing Kyiv is collected.
        regions.findViewsWithText(kyiv, "Kyiv", View.FIND_VIEWS_WITH_TEXT);
        // The match is a label inside a row, so the walk climbs parents until it reaches the
        // list's direct child and clicks the whole row. get(0) throws if no view mentions Kyiv.
        View row = kyiv.get(0);
        while (row.getParent() != regions) row = (View) row.getParent();
        row.performClick();
        AppHost.idle();
        ((TextView) screen.findViewById(R.id.textInputLogin)).setText("petrenko");
        ((TextView) screen.findViewById(R.id.textInputPassword)).setText("secret");
        // Continue sends the cabinet login with the chosen region. The idle lets the answer,
        // success or error sheet, reach the screen.
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
    }
}
