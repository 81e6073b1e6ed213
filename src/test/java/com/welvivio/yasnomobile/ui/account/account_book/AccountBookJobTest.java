package com.welvivio.yasnomobile.ui.account.account_book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import com.welvivio.yasnomobile.ui.account.BalanceHistoryAction;
import com.welvivio.yasnomobile.ui.account.balance.BalanceHistoryArguments;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The account book sums what the readings charged in the year; the balance history lists the charge and offers to pay it. */
@RunWith(AppHost.class)
public class AccountBookJobTest {
    @Test
    public void accountBookShowsTheYearsChargeAndConsumption() throws Exception {
        // 50 kWh at the private price of 4.32
        int id = Seed.account("0600000001", 3000, 3050);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        AccountJobs.tap(screen, screen.getString(R.string.item_energy_personal_account_option_fees));

        assertEquals(List.of("216"), AccountJobs.texts(screen, "tvChargedValue"));
        assertEquals(List.of("50"), AccountJobs.texts(screen, "tvConsumptionsValue"));
        assertEquals(List.of("0"), AccountJobs.texts(screen, "tvPaidValue"));
    }

    /** The month owes its charge, and its row opens the private bill: kWh, price and sum, left as a debt. */
    @Test
    public void monthsChargeOpensItsBillAsADebt() throws Exception {
        int id = Seed.account("0600000003", 3000, 3050);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        AccountJobs.tap(screen, screen.getString(R.string.item_energy_personal_account_option_fees));
        // the month's row lies below the year's: scroll to it
        ((RecyclerView) screen.findViewById(R.id.rvHistory)).scrollToPosition(1);
        AppHost.idle();
        assertEquals(List.of("-216"), AccountJobs.texts(screen, "tvBalanceValue"));

        AccountJobs.tap(screen, "-216");
        // 50 kWh at 4.32: 216, left as a debt
        assertEquals(List.of("50.0", "4.32", "216 \u20b4", "216 \u20b4"), AccountJobs.texts(screen, "textViewValue"));
        assertTrue(AccountJobs.texts(screen, "textViewTitle").containsAll(List.of(screen.getString(R.string.fragment_fee_balance_difference_debt_title),
                screen.getString(R.string.fragment_fee_tariff_total_to_pay))));
    }

    @Test
    public void balanceHistoryListsTheChargeAndOffersToPayIt() throws Exception {
        int id = Seed.account("0600000002", 3000, 3100);
        AppHost.signIn();
        FragmentActivity screen = (FragmentActivity) AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        // the account page opens the balance history instead of the book when the book is off
        ((NavHostFragment) screen.getSupportFragmentManager().getFragments().get(0)).getNavController()
                .navigate(new BalanceHistoryAction(new BalanceHistoryArguments(id, -432.0)));
        AppHost.idle();

        assertEquals(List.of("-432 \u20b4"), AccountJobs.texts(screen, "textViewAmountToPay"));
        assertEquals(List.of("432 \u20b4"), AccountJobs.texts(screen, "textPayingAmount"));
    }
}
