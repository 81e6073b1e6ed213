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
import backend.Seed;
import com.welvivio.yasnomobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J11: the user creates an auto-payment for an account, finds it in the list, sees its details and removes it. */
@RunWith(AppHost.class)
public class AutoPaymentsJobTest {
    @Test
    public void createsTheAutoPaymentAndRemovesIt() throws Exception {
        Seed.account("1000000011", 100, 150);
        Seed.savedCard();
        AppHost.signIn();

        // create: the form offers an account without an auto-payment and the saved card
        Activity screen = AppHost.launch(AutoPaymentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        screen.findViewById(R.id.buttonCreateAutoPayment).performClick();
        AppHost.idle();
        String account = text(screen.getWindow().getDecorView(), R.id.text_subtitle_selector);
        screen.findViewById(R.id.buttonSaveAutoPayment).performClick();
        AppHost.idle();

        // the list shows it; its details show the card
        RecyclerView list = screen.findViewById(R.id.recyclerViewPaymentCards);
        assertEquals(account, text(list.getChildAt(0), R.id.textAddressAccount));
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
