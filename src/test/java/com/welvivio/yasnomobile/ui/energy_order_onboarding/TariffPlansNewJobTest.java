package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import backend.AppHost;
import backend.BackendStub;
import backend.IdentityBrowser;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.OnboardingStartToTariffPlansNewAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The newer tariff step (the start screen opens it with NewOnboarding on): for an order whose
 * supplier is chosen, the step lists the region's plans under its payment-type tabs, and choosing a
 * plan in its details sheet, for an order without company data, opens the newer business entity type step;
 * as an entrepreneur, the identity check, the business details with the mailing address, one object,
 * the signed documents and the sent order follow up to order complete.
 */
@RunWith(AppHost.class)
public class TariffPlansNewJobTest {
    @Test
    public void newScreensTakeAnEntrepreneurFromTheTariffThroughTheIdentityCheckAndMailingAddressToACompletedOrder() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1));
        int orderId = startOrder(screen);
        NavController navigation = Navigation.findNavController(screen, R.id.container);
        navigation.navigate(new OnboardingStartToTariffPlansNewAction(orderId));
        AppHost.idle();

        // the Kyiv operator's first plan as the backend prices it: 5.5 + 0.4 + 0.1 per kWh
        View plan = ((RecyclerView) screen.findViewById(R.id.recycler_tariffs)).getChildAt(0);
        assertEquals("Fragment tariff plans item short tariff price value 6", ((TextView) plan.findViewById(R.id.textFixPriceValue)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Fragment tariff plans full upfront tab title", tabs.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shippingDateTextView).getVisibility());

        // the half-upfront tab lists the region's day-ahead-market plan; back on the first tab, the fixed plan's
        // details sheet opens and the plan is chosen there
        tabs.selectTab(tabs.getTabAt(1));
        AppHost.idle();
        View flexible = ((RecyclerView) screen.findViewById(R.id.recycler_tariffs)).getChildAt(0);
        assertEquals("Fragment tariff plans item short tariff name no fix", ((TextView) flexible.findViewById(R.id.textViewTradingTypeTitle)).getText().toString());
        tabs.selectTab(tabs.getTabAt(0));
        AppHost.idle();
        plan = ((RecyclerView) screen.findViewById(R.id.recycler_tariffs)).getChildAt(0);
        plan.findViewById(R.id.button_details).performClick();
        AppHost.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Fragment tariff plans item short tariff name fix", ((TextView) sheet.findViewById(R.id.textTariffName)).getText().toString());
        sheet.findViewById(R.id.buttonChoose).performClick();
        AppHost.idle();
        assertEquals(R.id.businessEntityTypeNewFragment, navigation.getCurrentDestination().getId());
        assertNotNull(screen.findViewById(R.id.firstCard));

        // as an entrepreneur: the second card, then Continue sets the order's form and opens the entrepreneur search
        screen.findViewById(R.id.secondCard).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonPrimary).performClick();
        AppHost.idle();
        assertTrue(Seed.call("GET", "onboarding-service/onboarding/" + orderId, null).contains("\"businessEntityForm\":\"Entrepreneur\""));
        Dialog search = ShadowDialog.getLatestDialog();
        search.findViewById(R.id.imageDiia).performClick();
        AppHost.idle();

        // the identity check in the sheet's page: the person signs with their key, the order gets their data
        assertTrue(IdentityBrowser.signWithKey(search.findViewById(R.id.webView), "1234567890"));
        AppHost.idle();
        assertEquals(R.id.businessDetailsNewFragment, navigation.getCurrentDestination().getId());
        assertEquals("Entrepreneur 1234567890", ((TextView) screen.findViewById(R.id.text_entity_name)).getText().toString());

        // its mailing address: the choose-address text opens the address step, whose save stores it and comes back
        screen.findViewById(R.id.text_choose_another_mailing_address).performClick();
        AppHost.idle();
        EnergyOrderOnboardingJobTest.fillMailingAddress(screen);
        assertEquals(R.id.businessDetailsNewFragment, navigation.getCurrentDestination().getId());
        assertTrue(Seed.call("GET", "onboarding-service/onboarding/" + orderId, null).contains("\"formattedAddress\":\"01001, Centre, Main, 1\""));
        // the details, with the first of the backend's taxation types chosen, saved: the objects step opens
        ((TextView) screen.findViewById(R.id.input_email)).setText("me@entrepreneur.example");
        ((TextView) screen.findViewById(R.id.input_tax_number)).setText("123456789012");
        AppHost.idle();
        screen.findViewById(R.id.buttonPrimary).performClick();
        AppHost.idle();
        assertEquals(R.id.yourObjects, navigation.getCurrentDestination().getId());
        assertTrue(Seed.call("GET", "onboarding-service/onboarding/" + orderId, null).contains("\"companyTaxationType\":{\"id\":1,\"value\":\"General system\"}"));

        // one object added: its EIC, 90 kWh in the first month and the same-consumption switch for the
        // other eleven (the plan's limit is 100), a locality; saved
        screen.findViewById(R.id.buttonAddPoint).performClick();
        AppHost.idle();
        ((TextInputLayout) screen.findViewById(R.id.eicTextInputLayout)).getEditText().setText("12A34B56C78D90EF");
        ViewGroup months = screen.findViewById(R.id.forecastsContainer);
        ((TextInputLayout) months.getChildAt(1)).getEditText().setText("90");
        AppHost.idle();
        screen.findViewById(R.id.amountInputSameConsumptionToggle).performClick();
        AppHost.idle();
        assertEquals(((TextInputLayout) months.getChildAt(1)).getEditText().getText().toString(), ((TextInputLayout) months.getChildAt(12)).getEditText().getText().toString());
        ((TextInputLayout) screen.findViewById(R.id.localityDropDownLayout)).getEditText().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        AppHost.idle();
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        AppHost.idle();
        screen.findViewById(R.id.saveButton).performClick();
        AppHost.idle();
        assertEquals(R.id.yourObjects, navigation.getCurrentDestination().getId());
        assertTrue(Seed.call("GET", "onboarding-service/onboarding/" + orderId, null).contains("\"eic\":\"12A34B56C78D90EF\""));
        screen.findViewById(R.id.buttonPrimary).performClick();
        AppHost.idle();
        assertEquals(R.id.documentsNewFragment, navigation.getCurrentDestination().getId());
        // the entrepreneur's document list only: the company's list stays hidden
        assertEquals(View.VISIBLE, screen.findViewById(R.id.downloadDocumentsEntrepreneurList).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.downloadDocumentsList).getVisibility());

        // the documents step: each document to sign gets its signed file, then the order is sent and completed
        EnergyOrderOnboardingJobTest.signDocuments(screen, 0);
        screen.findViewById(R.id.buttonPrimary).performClick();
        AppHost.idle();
        assertEquals(R.id.orderCompleteNewFragment, navigation.getCurrentDestination().getId());
        assertTrue(Seed.call("GET", "onboarding-service/onboarding/" + orderId, null).contains("\"status\":\"UnderCrmConsideration\""));
    }

    /** On the start screen, starts an order with the first region, operator and supplier, and gives its id. */
    private static int startOrder(Activity screen) throws Exception {
        screen.findViewById(R.id.continueOnboardingButton).performClick();
        AppHost.idle();
        EnergyOrderOnboardingJobTest.pick(screen, R.id.dropDownRegions, 0);
        EnergyOrderOnboardingJobTest.pick(screen, R.id.currentOperatorInputLayout, 0);
        EnergyOrderOnboardingJobTest.pick(screen, R.id.currentSupplierInputLayout, 0);
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();
        return Navigation.findNavController(screen, R.id.container).getCurrentBackStackEntry().getArguments().getInt("orderId");
    }

    /**
     * Plans without a shipping month change day count as expired: choosing one reloads them, and when the region
     * then has none, the retry text replaces the list and the content, now short, needs no margin above the buttons.
     */
    @Test
    public void theContentLeftWithoutPlansKeepsNoMarginOfTheListItHad() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1));
        int orderId = startOrder(screen);
        NavController navigation = Navigation.findNavController(screen, R.id.container);
        Matcher region = Pattern.compile("\"region\":\\{\"id\":(\\d+)").matcher(Seed.call("GET", "onboarding-service/onboarding/" + orderId, null));
        assertTrue(region.find());
        int regionId = Integer.parseInt(region.group(1));
        // the region's plans with an unreadable change day, then none at all
        String undated = Seed.call("GET", "utilityproducts-service/tariff-plans?regionId=" + regionId + "&operatorId=" + (regionId * 100 + 1), null)
                .replaceAll("\"shippingMonthChangeDay\":\"[^\"]*\"", "\"shippingMonthChangeDay\":\"none\"");
        String none = undated.replaceAll("\"tariffPlans\":.*}$", "\"tariffPlans\":[]}");
        AtomicInteger calls = new AtomicInteger();
        AppHost.backend().answerFirst("GET", "utilityproducts-service", "tariff-plans",
                call -> BackendStub.Reply.bytes((calls.getAndIncrement() == 0 ? undated : none).getBytes(StandardCharsets.UTF_8), "application/json"));
        navigation.navigate(new OnboardingStartToTariffPlansNewAction(orderId));
        AppHost.idle();
        ((RecyclerView) screen.findViewById(R.id.recycler_tariffs)).getChildAt(0).findViewById(R.id.button_choose).performClick();
        AppHost.idle();
        assertEquals(2, calls.get());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noTariffsLinearLayout).getVisibility());
        // the short content ends above the buttons (its bottom read before the new layout would still be the list's)
        assertEquals(0, ((ViewGroup.MarginLayoutParams) screen.findViewById(R.id.contentLayout).getLayoutParams()).bottomMargin);
    }

    /** The objects step: the keyboard's action key on an object's last month ends input there (Done, not Next). */
    @Test
    public void theLastMonthOfAnObjectEndsInput() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1));
        int orderId = startOrder(screen);
        NavController navigation = Navigation.findNavController(screen, R.id.container);
        Bundle order = new Bundle();
        order.putInt("orderId", orderId);
        ((RecyclerView) screen.findViewById(R.id.recycler_tariffs)).getChildAt(0).findViewById(R.id.button_choose).performClick();
        AppHost.idle();
        navigation.navigate(R.id.yourObjects, order);
        AppHost.idle();
        screen.findViewById(R.id.buttonAddPoint).performClick();
        AppHost.idle();

        ViewGroup months = screen.findViewById(R.id.forecastsContainer);
        EditText last = ((TextInputLayout) months.getChildAt(months.getChildCount() - 1)).getEditText();
        last.requestFocus();
        last.onEditorAction(last.getImeOptions());
        AppHost.idle();
        assertEquals(EditorInfo.IME_ACTION_DONE, last.getImeOptions());
    }
}
