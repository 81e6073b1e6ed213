package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import backend.AppHost;
import backend.Seed;
import com.welvivio.core_ui.views.drop_down.YasnoDropDownInputLayout;
import com.welvivio.yasnomobile.R;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/**
 * The energy order onboarding (the screens the app shows in production, NewOnboarding off): a new order is started, its
 * region, operator and supplier chosen, the region's tariff plan chosen, the company found by its number
 * and its details and mailing address saved, two metering points filled in and saved, its documents
 * signed (uploaded) and the order sent, which opens the order-complete screen.
 */
@RunWith(AppHost.class)
public class EnergyOrderOnboardingJobTest {
    @Test
    public void newOrderGoesFromProviderAndTariffThroughTheCompanyAndMeteringPointsToASignedSentOrder() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1));
        screen.findViewById(R.id.continueOnboardingButton).performClick();
        AppHost.idle();

        pick(screen, R.id.dropDownRegions, 0);
        pick(screen, R.id.currentOperatorInputLayout, 0);
        pick(screen, R.id.currentSupplierInputLayout, 0);
        assertEquals("Supplier of Kyiv", dropDown(screen, R.id.currentSupplierInputLayout).getEditText().getText().toString());
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        // the Kyiv operator's first plan as the backend prices it: 5.5 + 0.4 + 0.1 per kWh
        View plan = ((RecyclerView) screen.findViewById(R.id.recycler_tariffs)).getChildAt(0);
        assertEquals("Fragment tariff plans item short tariff price value 6", ((TextView) plan.findViewById(R.id.textFixPriceValue)).getText().toString());
        plan.findViewById(R.id.button_choose).performClick();
        AppHost.idle();

        assertNotNull(screen.findViewById(R.id.firstOptionCard));
        screen.findViewById(R.id.firstOptionCard).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.textInputNumber));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textInputNumber)).setText("12345678");
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        // the company found: its details screen offers the backend's taxation types, the first chosen
        assertEquals("General system", dropDown(screen, R.id.drop_down_tax_type).getEditText().getText().toString());
        // its mailing address: the edit icon opens the address step, whose save stores it and comes back
        screen.findViewById(R.id.image_edit_mailing_address).performClick();
        AppHost.idle();
        fillMailingAddress(screen);
        ((TextView) screen.findViewById(R.id.input_email)).setText("office@company.example");
        ((TextView) screen.findViewById(R.id.input_tax_number)).setText("123456789012");
        AppHost.idle();
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        // saved; the metering points step opens with the first point the app adds to the order
        View point = ((RecyclerView) screen.findViewById(R.id.recyclerViewMeteringPoints)).getChildAt(0);
        assertEquals("Item metering point name Item metering point new item name 1", ((TextView) point.findViewById(R.id.nameTextView)).getText().toString());

        // two points filled in (EIC, the same forecast for all months, a locality of the region) and saved:
        // the order's monthly total (95 + 5 kWh) stays within the plan's limit of 100
        point.findViewById(R.id.layoutView).performClick();
        AppHost.idle();
        fillPoint(screen, "12A34B56C78D90EF", "95");
        screen.findViewById(R.id.buttonAddPoint).performClick();
        AppHost.idle();
        fillPoint(screen, "98Z76Y54X32W10VU", "5");
        point = ((RecyclerView) screen.findViewById(R.id.recyclerViewMeteringPoints)).getChildAt(0);
        assertEquals("Locality 1-1", ((TextView) point.findViewById(R.id.localityTextView)).getText().toString());
        assertEquals("12A 34B 56C 78D 90EF", ((TextView) point.findViewById(R.id.eicCodeTextView)).getText().toString());

        // Continue checks the order's points and opens the documents step with the order's documents
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
        RecyclerView documents = screen.findViewById(R.id.downloadDocumentsList);
        assertEquals(3, documents.getAdapter().getItemCount());
        assertEquals("Application EO-1001", ((TextView) documents.getChildAt(0).findViewById(R.id.documentNameTextView)).getText().toString());

        // each document signed: its row picks a signed file, which the app uploads; then the order is sent
        signDocuments(screen, R.id.downloadButton);
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
        assertNotNull(screen.findViewById(R.id.orderCompleteButton));
        assertNull(screen.findViewById(R.id.downloadDocumentsList));
        assertTrue(Seed.call("GET", "onboarding-service/onboarding", null).contains("\"formattedAddress\":\"01001, Centre, Main, 1\""));
    }

    /**
     * The documents step of an order the backend no longer takes (cancelled meanwhile): the send is
     * refused, and the signed documents stay listed with Continue enabled for another try.
     */
    /** Turning the phone keeps onboarding going: the start screen's continue still leads to the provider step. */
    @Test
    public void turningThePhoneKeepsTheNavigation() throws Exception {
        AppHost.signIn();
        ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1)).setup();
        AppHost.idle();
        screen.recreate();
        AppHost.idle();
        screen.get().findViewById(R.id.continueOnboardingButton).performClick();
        AppHost.idle();
        assertNotNull(screen.get().findViewById(R.id.dropDownRegions));
    }

    @Test
    public void aRefusedSendKeepsTheSignedDocumentsAndContinueEnabled() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1));
        screen.findViewById(R.id.continueOnboardingButton).performClick();
        AppHost.idle();
        pick(screen, R.id.dropDownRegions, 0);
        pick(screen, R.id.currentOperatorInputLayout, 0);
        pick(screen, R.id.currentSupplierInputLayout, 0);
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
        NavController navigation = Navigation.findNavController(screen, R.id.container);
        int orderId = navigation.getCurrentBackStackEntry().getArguments().getInt("orderId");
        Bundle arguments = new Bundle();
        arguments.putInt("orderId", orderId);
        navigation.navigate(R.id.documentsFragment, arguments);
        AppHost.idle();
        signDocuments(screen, R.id.downloadButton);

        Seed.call("PUT", "onboarding-service/onboarding/" + orderId + "/cancel", null);
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
        assertEquals(R.id.documentsFragment, navigation.getCurrentDestination().getId());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.downloadDocumentsList)).getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.buttonContinue).isEnabled());
    }

    /** Each row of the upload list picks a signed file (its view pick is tapped, or the row for 0), which the app uploads. */
    static void signDocuments(Activity screen, int pick) throws Exception {
        Uri signed = Uri.parse("content://files/signed.p7s");
        ShadowContentResolver files = Shadows.shadowOf(screen.getContentResolver());
        files.setCursor(signed, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public String getString(int index) { return "signed.p7s"; }
            @Override public void close() { }
        });
        files.registerInputStreamSupplier(signed, () -> new ByteArrayInputStream("signature".getBytes()));
        RecyclerView uploads = screen.findViewById(R.id.uploadDocumentsList);
        for (int i = 0; i < uploads.getAdapter().getItemCount(); i++) {
            (pick == 0 ? uploads.getChildAt(i) : uploads.getChildAt(i).findViewById(pick)).performClick();
            Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(signed));
            AppHost.idle();
        }
    }

    /** The point in edit mode (the list's first) gets its EIC, kWh every month and a locality, then is saved. */
    private static void fillPoint(Activity screen, String eic, String kWh) throws Exception {
        View point = ((RecyclerView) screen.findViewById(R.id.recyclerViewMeteringPoints)).getChildAt(0);
        ((TextView) point.findViewById(R.id.eicEditText)).setText(eic);
        View month = ((android.view.ViewGroup) point.findViewById(R.id.forecastsContainer)).getChildAt(0);
        ((TextInputLayout) month.findViewById(R.id.forecastAmountInputLayout)).getEditText().setText(kWh);
        month.findViewById(R.id.forecastSameConsumptionCheckBox).performClick();
        point.findViewById(R.id.localityEditText).performClick();
        AppHost.idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        AppHost.idle();
        ((RecyclerView) screen.findViewById(R.id.recyclerViewMeteringPoints)).getChildAt(0).findViewById(R.id.saveButton).performClick();
        AppHost.idle();
    }

    /** On the mailing address step: region, district, locality, street, house and postal code, then save. */
    static void fillMailingAddress(Activity screen) throws Exception {
        pick(screen, R.id.dropDownRegion, 0);
        pick(screen, R.id.dropDownDistricts, 0);
        assertEquals("Kyiv", dropDown(screen, R.id.dropDownRegion).getEditText().getText().toString());
        assertEquals("North district, Kyiv", dropDown(screen, R.id.dropDownDistricts).getEditText().getText().toString());
        ((TextView) screen.findViewById(R.id.inputLocalityName)).setText("Centre");
        ((TextView) screen.findViewById(R.id.inputStreetName)).setText("Main");
        ((TextView) screen.findViewById(R.id.inputHouse)).setText("1");
        ((TextView) screen.findViewById(R.id.inputPostalCode)).setText("01001");
        screen.findViewById(R.id.buttonSave).performClick();
        AppHost.idle();
    }

    private static YasnoDropDownInputLayout<?> dropDown(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Opens the drop-down as a tap does and taps its item at index. */
    static void pick(Activity screen, int id, int index) throws Exception {
        ((YasnoDropDownInputLayout<?>) screen.findViewById(id)).showDropDown();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(index).performClick();
        AppHost.idle();
    }
}
