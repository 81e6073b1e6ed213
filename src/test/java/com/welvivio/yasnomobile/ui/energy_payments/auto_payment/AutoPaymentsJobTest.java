package com.welvivio.yasnomobile.ui.energy_payments.auto_payment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.AppHost;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_payments.BackendCalls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J11: the user opens the account's auto-payment from the list, sees its details and removes it. */
@RunWith(AppHost.class)
public class AutoPaymentsJobTest {
    @Test
    public void showsTheAutoPaymentAndRemovesIt() throws Exception {
        int account = BackendCalls.accountWithBill("1000000011");
        int card = BackendCalls.savedCard();
        BackendCalls.call("POST", "/api/payment-service/auto-payments", "{\"accountId\":" + account + ",\"cardId\":" + card
                + ",\"chargeType\":{\"type\":\"Accrual\",\"amount\":null},\"chargeDay\":{\"type\":\"SpecificDay\",\"paymentDay\":10}}");
        AppHost.signIn();

        Activity screen = AppHost.launch(AutoPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        RecyclerView list = screen.findViewById(R.id.recyclerViewPaymentCards);
        assertEquals("Kyiv, account 1000000011", text(list.getChildAt(0), R.id.textAddressAccount));
        list.getChildAt(0).performClick();
        AppHost.idle();
        assertEquals(screen.getString(R.string.payments_card_number_mask, "1111"), text(screen.getWindow().getDecorView(), R.id.textCardNumber));

        screen.findViewById(R.id.secondAction).performClick();
        AppHost.idle();
        screen.findViewById(R.id.buttonRemoveAutoPayment).performClick();
        AppHost.idle();
        dialog(screen, "com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog").findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutEmptyState).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerViewPaymentCards)).getAdapter().getItemCount());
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
