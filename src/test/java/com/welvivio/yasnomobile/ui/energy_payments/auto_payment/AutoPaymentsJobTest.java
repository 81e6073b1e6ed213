package com.welvivio.yasnomobile.ui.energy_payments.auto_payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user creates an auto-payment for an account, finds it in the list, sees its details, retries its failed charge,
 * moves it to a specific day and removes it.
 */
@RunWith(AppHost.class)
public class AutoPaymentsJobTest {
    @Test
    public void createsTheAutoPaymentAndRemovesIt() throws Exception {
        int accountId = Seed.account("1000000011", 100, 150);
        Seed.savedCard();
        AppHost.signIn();

        // create: the form offers an account without an auto-payment and the saved card
        Activity screen = AppHost.launch(AutoPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        screen.findViewById(R.id.buttonCreateAutoPayment).performClick();
        AppHost.idle();
        String account = text(screen.getWindow().getDecorView(), R.id.text_subtitle_selector);
        screen.findViewById(R.id.buttonSaveAutoPayment).performClick();
        AppHost.idle();

        // the list shows it; its details show the card and the bank's refusal of the month's charge
        AppHost.backend().failAutoPayment(accountId, "Bank");
        RecyclerView list = screen.findViewById(R.id.recyclerViewPaymentCards);
        assertEquals(account, text(list.getChildAt(0), R.id.textAddressAccount));
        list.getChildAt(0).performClick();
        AppHost.idle();
        assertEquals(screen.getString(R.string.payments_card_number_mask, "1111"), text(screen.getWindow().getDecorView(), R.id.textCardNumber));
        assertEquals(screen.getString(R.string.fragment_auto_payments_info_error_subtitle_bank), text(screen.getWindow().getDecorView(), R.id.errorSubTitle));

        // retry: the debt is paid with the card and the payment's result opens
        screen.findViewById(R.id.buttonErrorAction).performClick();
        AppHost.idle();
        Activity result = AppHost.launch(AppHost.nextStarted());
        assertEquals(result.getString(R.string.fragment_energy_payments_result_title_success), text(result.getWindow().getDecorView(), R.id.textViewTitle));

        // edit: charged on a specific day instead of the invoice's
        screen.findViewById(R.id.secondAction).performClick();
        AppHost.idle();
        screen.findViewById(R.id.radioButtonChargeDaySpecificDay).performClick();
        screen.findViewById(R.id.buttonSaveAutoPayment).performClick();
        AppHost.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.textChargeDaySubtitle).getVisibility());

        screen.findViewById(R.id.secondAction).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonRemoveAutoPayment).performClick();
        AppHost.idle();
        dialog(screen, "com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog").findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutEmptyState).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerViewPaymentCards)).getAdapter().getItemCount());
    }

    @Test
    public void backAfterRemovingLeavesTheScreenInsteadOfReopeningTheRemovedOne() throws Exception {
        Activity screen = openNewForm();
        screen.findViewById(R.id.buttonSaveAutoPayment).performClick();
        AppHost.idle();
        ((RecyclerView) screen.findViewById(R.id.recyclerViewPaymentCards)).getChildAt(0).performClick();
        AppHost.idle();
        screen.findViewById(R.id.secondAction).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonRemoveAutoPayment).performClick();
        AppHost.idle();
        dialog(screen, "com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog").findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();

        // the list is all that is left: back closes the auto-payments instead of showing the removed one's editor
        ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        assertTrue(screen.isFinishing());
    }

    /** Turning the phone keeps the list working: its create button still opens the form. */
    @Test
    public void turningThePhoneKeepsTheNavigation() throws Exception {
        Seed.account("1000000011", 100, 150);
        AppHost.signIn();
        ActivityController<AutoPaymentActivity> screen = Robolectric.buildActivity(AutoPaymentActivity.class,
                AutoPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup();
        AppHost.idle();
        screen.recreate();
        AppHost.idle();
        screen.get().findViewById(R.id.buttonCreateAutoPayment).performClick();
        AppHost.idle();
        assertNotNull(screen.get().findViewById(R.id.buttonSaveAutoPayment));
    }

    /** The day sheet opened again on the day picked before: that day is still a choice, and picking it closes the sheet. */
    @Test
    public void theDayPickedBeforeCanBePickedAgain() throws Exception {
        Activity screen = openNewForm();
        screen.findViewById(R.id.radioButtonChargeDaySpecificDay).performClick();
        AppHost.idle();
        pickDay(screen, 15);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(1100);

        Dialog sheet = pickDay(screen, 15);
        assertFalse("picking day 15 again closes the sheet", sheet.isShowing());
    }

    /** Signs in with an account and a saved card and opens the form of a new auto-payment. */
    private static Activity openNewForm() throws Exception {
        Seed.account("1000000011", 100, 150);
        Seed.savedCard();
        AppHost.signIn();
        Activity screen = AppHost.launch(AutoPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        screen.findViewById(R.id.buttonCreateAutoPayment).performClick();
        AppHost.idle();
        return screen;
    }

    /** Opens the specific-day sheet, taps the day and returns the sheet. */
    private static Dialog pickDay(Activity screen, int day) throws Exception {
        screen.findViewById(R.id.selectSpecificDay).performClick();
        AppHost.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView days = sheet.findViewById(R.id.recycler_items);
        days.findViewHolderForAdapterPosition(day - 1).itemView.performClick();
        AppHost.idle();
        return sheet;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog that the navigation host's current screen opened under the tag. */
    private static View dialog(Activity screen, String tag) {
        Fragment host = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return ((DialogFragment) current.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
