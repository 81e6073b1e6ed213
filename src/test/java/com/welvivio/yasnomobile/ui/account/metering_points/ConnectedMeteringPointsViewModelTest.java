/*
 * Checks the connected metering points view model against a repository built as a dynamic proxy,
 * which answers only the one load call the tests expect. Each test puts arguments for account 7
 * with the Gas service type in a saved-state handle. It then builds the view model with the real
 * LoadMeteringPoints use case and drains the main looper, so the load has run before any
 * assertion. The proxy records the requested account id in a one-element array that the first test
 * reads back. The second test reads the failure through the single-event flow.
 */
package com.welvivio.yasnomobile.ui.account.metering_points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.use_case.energy_personal_accounts.LoadMeteringPoints;

import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import repositories.AccountRepository;

/**
 * The connected metering points screen: the account's points are loaded for the account the
 * screen was opened with, and a failed load is reported as an error event and leaves no progress shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectedMeteringPointsViewModelTest {

    /**
     * Any repository method other than loadEnergyPersonalAccountMeteringPoints throws
     * UnsupportedOperationException named after that method, so an unexpected call fails the test
     * instead of quietly returning null.
     */
    private static AccountRepository repositoryGiving(Flow<?> points, int[] askedFor) {
        return (AccountRepository) Proxy.newProxyInstance(AccountRepository.class.getClassLoader(),
                new Class<?>[]{AccountRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadEnergyPersonalAccountMeteringPoints")) {
                        // The first argument is unboxed as the account id and written into the
                        // caller's array, which is how it leaves the lambda, e.g. {0} becomes {7}.
                        askedFor[0] = (Integer) args[0];
                        return points;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static ConnectedEnergyMeteringPointsFragmentViewModel open(AccountRepository repository) {
        SavedStateHandle savedState = new SavedStateHandle();
        // The 7 and Gas stored under this key are the values the first test expects to see in the
        // repository call and in the loaded state.
        savedState.set("energy_personal_account_metering_points_arguments",
                new ConnectedEnergyMeteringPointsArguments(7, ServiceType.Gas));
        ConnectedEnergyMeteringPointsFragmentViewModel viewModel =
                new ConnectedEnergyMeteringPointsFragmentViewModel(new LoadMeteringPoints(repository), savedState);
        // Runs the work queued on the main looper, so the load has completed by the time the view
        // model is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void loadsThePointsOfTheOpenedAccountWithItsServiceType() {
        // Starts at 0, so a load that never reached the repository fails the check against 7.
        int[] askedFor = {0};
        ConnectedEnergyMeteringPointsFragmentViewModel viewModel =
                open(repositoryGiving(FlowKt.flowOf(Collections.emptyList()), askedFor));

        assertEquals(7, askedFor[0]);
        Object state = viewModel.stateReadOnly.getValue();
        assertTrue(state instanceof LoadedData);
        assertSame(ServiceType.Gas, ((LoadedData) state).serviceType);
        assertEquals(Collections.emptyList(), ((LoadedData) state).meteringPoints);
    }

    @Test
    public void aFailedLoadIsReportedAndLeavesTheScreenIdle() throws InterruptedException {
        // The map step throws on the first element, so the flow fails with this message after the
        // repository has already handed it over.
        Flow<Object> failing = FlowKt.map(FlowKt.flowOf(Collections.emptyList()), (value, continuation) -> {
            throw new IllegalStateException("service unavailable");
        });
        ConnectedEnergyMeteringPointsFragmentViewModel viewModel = open(repositoryGiving(failing, new int[1]));

        // After the failure the state is the Idle singleton, compared by identity, so no loading
        // state is left on screen.
        assertSame(Idle.instance, viewModel.stateReadOnly.getValue());
        // withTimeout throws after one second, so a missing error event fails the test instead of
        // blocking it.
        Object event = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> TimeoutKt.withTimeout(1_000L, (s, c2) -> FlowKt.first(viewModel.singleEventFlow, c2), c));
        // The error event carries the exception's message text unchanged.
        assertEquals(new ErrorState("service unavailable"), event);
    }
}
