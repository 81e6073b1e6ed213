package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.start.OnboardingStartToTariffPlansNewAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J13, the newer tariff step (the start screen opens it with NewOnboarding on): for an order whose
 * supplier is chosen, the step lists the region's plans under its payment-type tabs, and choosing a
 * plan in its details sheet, for an order without company data, opens the newer business entity type step.
 */
@RunWith(AppHost.class)
public class TariffPlansNewJobTest {
    @Test
    public void newTariffStepListsTheOrdersPlansAndChoosingOneOpensTheEntityTypeStep() throws Exception {
        AppHost.signIn();
        Activity screen = AppHost.launch(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), -1));
        screen.findViewById(R.id.continueOnboardingButton).performClick();
        AppHost.idle();
        EnergyOrderOnboardingJobTest.pick(screen, R.id.dropDownRegions, 0);
        EnergyOrderOnboardingJobTest.pick(screen, R.id.currentOperatorInputLayout, 0);
        EnergyOrderOnboardingJobTest.pick(screen, R.id.currentSupplierInputLayout, 0);
        screen.findViewById(R.id.buttonContinue).performClick();
        AppHost.idle();

        NavController navigation = Navigation.findNavController(screen, R.id.container);
        int orderId = navigation.getCurrentBackStackEntry().getArguments().getInt("orderId");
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
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.imageDiia));
    }
}
