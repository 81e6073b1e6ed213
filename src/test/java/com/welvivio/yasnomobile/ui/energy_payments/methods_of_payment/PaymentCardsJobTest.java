/*
 * Drives the payment methods screen in the app host against the seeded backend. It shows the saved
 * card first, deletes it through its row menu and the confirmation sheet, then adds a card by
 * answering the card module as it would. The backend keeps cards for the whole JVM, so counts are
 * compared to the count at the start, not to fixed numbers.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.AppHost;
import backend.Seed;
import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.Bill;
import com.welvivio.yasnomobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The user sees the saved card in the payment methods, deletes it and saves a new one. */
@RunWith(AppHost.class)
public class PaymentCardsJobTest {
    @Test
    public void listsTheSavedCardAndDeletesIt() throws Exception {
        Seed.savedCard();
        AppHost.signIn();

        // The seeded card and the signed-in user are in place before the screen loads its list.
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MethodsOfPaymentActivity.class));
        RecyclerView cards = screen.findViewById(R.id.recyclerViewPaymentCards);
        assertEquals("Card 1111", ((TextView) cards.getChildAt(0).findViewById(R.id.textTitle)).getText().toString());
        int saved = cards.getAdapter().getItemCount(); // other tests' cards too: the backend lives as long as the JVM

        // The card list fragment is the first child of the activity's first fragment. The bottom
        // sheets it opens live in its child fragment manager, which is where dialog looks for
        // them.
        Fragment list = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        cards.getChildAt(0).findViewById(R.id.menu_image).performClick();
        // Lets the menu sheet attach and draw before its rows are read.
        AppHost.idle();
        RecyclerView actions = dialog(list, "MenuActionBottomSheet").findViewById(R.id.recyclerView);
        actions.getChildAt(1).performClick(); // rename, delete
        AppHost.idle();
        // The confirmation sheet is found by its full class name as its tag; its primary button
        // confirms the deletion.
        dialog(list, "com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog").findViewById(R.id.primaryButton).performClick();
        AppHost.idle();

        // Exactly one card, the deleted one, is gone.
        assertEquals(saved - 1, cards.getAdapter().getItemCount());

        // a new card: the card module ends its save as it does (its callback hears it, then its result comes back)
        screen.findViewById(R.id.addCardButton).performClick();
        AppHost.idle();
        Intent module = AppHost.nextStarted();
        while (!module.getComponent().getClassName().contains("Preauth")) module = AppHost.nextStarted();
        // A successful bill for a card ending 4444, with a token, as the module would return it.
        Bill bill = new Bill("1", "Success", 1.0, "555555******4444", 0.0, "", null, 0L, "Yasno", "token-4444", null, null, null, null, "MasterCard");
        VelvetecSDK.getPaymentCallback().paymentSuccess(bill, false);
        Shadows.shadowOf(screen).receiveResult(module, Activity.RESULT_OK, new Intent().putExtra("BILL", bill));
        AppHost.idle();
        // The new card brings the count back to the number before deletion.
        assertEquals(saved, cards.getAdapter().getItemCount());
    }

    /**
     * Finds the DialogFragment by its tag and returns its window's decor view, so findViewById can
     * reach the dialog's content.
     */
    private static View dialog(Fragment screen, String tag) {
        return ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
