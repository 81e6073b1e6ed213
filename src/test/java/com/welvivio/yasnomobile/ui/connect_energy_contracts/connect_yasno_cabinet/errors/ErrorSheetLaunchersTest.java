package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.AppHost;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.ConnectEnergyContractsActivity;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.many_requests.ManyRequestsDialogLauncher;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasBottomSheetDialog;
import com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas.OnlyGasDialogLauncher;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The cabinet form's error sheets hand the user's choice back to the form that opened them. */
@RunWith(AppHost.class)
public class ErrorSheetLaunchersTest {
    /** The many-requests sheet's confirm button reaches the caller's onSure. */
    @Test
    public void manyRequestsConfirmRunsOnSure() throws Exception {
        AppHost.signIn();
        ActivityController<ConnectEnergyContractsActivity> screen = openCabinet();
        boolean[] sure = new boolean[1];
        ManyRequestsDialogLauncher.show(() -> { sure[0] = true; return Unit.INSTANCE; }, form(screen.get()));
        AppHost.idle();

        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSure).performClick();
        AppHost.idle();
        assertTrue("onSure ran", sure[0]);
    }

    /** The phone turned with the only-gas sheet up: the form opens it again, and the restored sheet's confirm reaches the new onSure. */
    @Test
    public void onlyGasSheetRestoredWithTheFormStillAnswers() throws Exception {
        AppHost.signIn();
        ActivityController<ConnectEnergyContractsActivity> screen = openCabinet();
        OnlyGasDialogLauncher.show(form(screen.get()), () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        AppHost.idle();
        screen.recreate();
        AppHost.idle();

        Fragment form = form(screen.get());
        boolean[] sure = new boolean[1];
        OnlyGasDialogLauncher.show(form, () -> { sure[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        AppHost.idle();
        DialogFragment sheet = (DialogFragment) form.getChildFragmentManager().findFragmentByTag(OnlyGasBottomSheetDialog.Companion.getTAG());
        sheet.getDialog().findViewById(R.id.buttonSure).performClick();
        AppHost.idle();
        assertTrue("onSure ran", sure[0]);
    }

    /** The connect screen with its cabinet (login and password) form open. */
    private static ActivityController<ConnectEnergyContractsActivity> openCabinet() throws Exception {
        ActivityController<ConnectEnergyContractsActivity> screen = Robolectric.buildActivity(ConnectEnergyContractsActivity.class,
                ConnectEnergyContractsActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), true)).setup();
        AppHost.idle();
        screen.get().findViewById(R.id.cardYasnoLoginPassword).performClick();
        AppHost.idle();
        return screen;
    }

    /** The screen the navigation host shows now (the cabinet form). */
    private static Fragment form(FragmentActivity screen) {
        Fragment host = screen.getSupportFragmentManager().getFragments().get(0);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
